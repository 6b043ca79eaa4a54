/*
 * Pages DynamicEntity search results into a RecyclerView. Each item's type picks its view type and
 * holder through RecyclerViewHelp. Binding passes the activity, source, position and search key to
 * the holder. refreshItem copies counters and flags from a detail page into the loaded item and
 * rebinds its row.
 */
package com.zaldeto.home.ui.search

import android.app.Activity
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.SingleImgAnswerViewHolder
import com.zaldeto.core.holder.TextAnswerViewHolder
import com.zaldeto.core.holder.TextImgAnswerViewHolder
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity

class SearchArtAdapter(
    val key: String? = null,
    val activity: Activity,
    val source: String
) :
    PagingDataAdapter<DynamicEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match by id, and their contents count as unchanged only when the entities are
         * equal with ==.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean =
                oldItem == newItem
        }

        const val TAG = "DiscoveryAdapter"
    }

    override fun getItemViewType(position: Int): Int {
        // Type 7 with a blank coverText, such as only spaces, gets view type 79; RecyclerViewHelp
        // maps every other type.
        return if (getItem(position)!!.type == 7 && getItem(position)!!.coverText.isBlank()) {
            79
        } else RecyclerViewHelp.getItemViewType(getItem(position)!!.type)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RecyclerViewHelp.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val entity = getItem(position)!!
        // Only these three holder classes are bound; a holder of any other class stays as it was
        // created.
        when (holder) {
            is TextAnswerViewHolder -> {
                holder.bind(entity, activity, source, position, key)

            }

            is TextImgAnswerViewHolder -> {
                holder.bind(entity, activity, source, position, key)
            }

            is SingleImgAnswerViewHolder -> {
                holder.bind(entity, activity, source, position, key)
            }
        }

    }

    /**
     * 详情页面点赞回调
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Positions outside the loaded item range are ignored.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        // Applies only if the item at that position has the id the event names, compared as
        // strings.
        if (getItem(mDetailRefreshEvent.position) != null && mDetailRefreshEvent.detailId == getItem(
                mDetailRefreshEvent.position
            )?.id.toString()
        ) {
            // A field is copied only when the event carries it, and a null keeps the current
            // value; likeNum goes through toInt.
            mDetailRefreshEvent.likeNum?.let {
                getItem(mDetailRefreshEvent.position)!!.likeNum = it.toInt()
            }
            mDetailRefreshEvent.commendNum?.let {
                getItem(mDetailRefreshEvent.position)!!.commentNum = it
            }

            mDetailRefreshEvent.dzNum?.let {
                getItem(mDetailRefreshEvent.position)!!.dzNum = it
            }
            mDetailRefreshEvent.isDz?.let {
                getItem(mDetailRefreshEvent.position)!!.isDz = it
            }
            mDetailRefreshEvent.isLike?.let {
                getItem(mDetailRefreshEvent.position)!!.isLike = it
            }
            // The item is changed in place, so its row is rebound explicitly.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }

}
