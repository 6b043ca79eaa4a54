/*
 * Paging adapter for UserPublishItem that asks RecyclerViewHelp for the view type matching each
 * item's type and for the holder matching that view type.
 */
package com.zaldeto.home.ui.usermain

import android.app.Activity
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.TextAnswerViewHolder
import com.zaldeto.core.holder.TextImgAnswerViewHolder
import com.zaldeto.core.holder.TextQuestionViewHolder
import com.zaldeto.model.response.UserPublishItem

class UserInfoAdapter(private val activity: Activity) :
    PagingDataAdapter<UserPublishItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val TAG = "DiscoveryAdapter"
        /**
         * An item with the same id but changed fields is treated as an update and rebound, not
         * removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserPublishItem>() {
            override fun areItemsTheSame(oldItem: UserPublishItem, newItem: UserPublishItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserPublishItem, newItem: UserPublishItem): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder slot, and the !! then throws a
        // NullPointerException.
        return RecyclerViewHelp.getItemViewType(getItem(position)!!.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value produced by getItemViewType above, so both methods must use the
        // same RecyclerViewHelp mapping.
        return RecyclerViewHelp.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem also tells the paging library which position is being accessed, which can
        // trigger loading the next page.
        val item = getItem(position)!!
        // No holder type binds any data yet
        when (holder) {
            is TextQuestionViewHolder -> {
            }
            is TextAnswerViewHolder -> {
            }
            is TextImgAnswerViewHolder -> {
            }
        }
    }
}
