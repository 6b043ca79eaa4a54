/*
 * Pages DynamicEntity search results into a RecyclerView and picks a holder layout for each row
 * from the item's type. getItemViewType maps the entity type through RecyclerViewHelp, and
 * onCreateViewHolder builds the holder for that view type. onBindViewHolder then dispatches on the
 * holder's class, passing each holder the item, activity, source and position. DIFF_CALLBACK lets
 * paging compute list changes, treating rows as the same entry by id and as unchanged by equality.
 */
package com.zaldeto.home.ui.search

import android.app.Activity
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.SingleImgAnswerViewHolder
import com.zaldeto.core.holder.TextAnswerViewHolder
import com.zaldeto.core.holder.TextImgAnswerViewHolder
import com.zaldeto.core.holder.TextQuestionViewHolder
import com.zaldeto.model.response.DynamicEntity

class SearchAskAdapter(val key: String? = null, val activity: Activity, val source: String)
    : PagingDataAdapter<DynamicEntity,
        RecyclerView.ViewHolder>

    (DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelp.getViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the entity's own type, so creation and binding agree on the
        // holder class for each position.
        return RecyclerViewHelp.getItemViewType(getItem(position)!!.type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)!!
        if (holder is TextQuestionViewHolder) {
            holder.bind(item, activity, source,position)
            // Question rows shown in search results hide their tvWrite view after binding.
            holder.mBinding.tvWrite.gone()
        } else if (holder is TextAnswerViewHolder) {
            holder.bind(item, activity, source,position)
        } else if (holder is SingleImgAnswerViewHolder) {
            holder.bind(item, activity, source,position)
        } else if (holder is TextImgAnswerViewHolder) {
            holder.bind(item, activity, source,position)
        }
    }

    companion object {
        const val TAG = "DiscoveryAdapter"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            // Equal ids mark the same entry, so DiffUtil can move or rebind that row instead of
            // removing and inserting it.
            override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean {
                return oldItem.id == newItem.id
            }

            // Any difference reported by DynamicEntity's equals causes the row to be rebound.
            override fun areContentsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean {
                return oldItem == newItem
            }

        }

    }
}
