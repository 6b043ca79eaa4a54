/*
 * Shows paged DynamicEntity items in a RecyclerView that uses several holder types.
 * getItemViewType turns the entity's type into a view type, with two local overrides, and
 * RecyclerViewHelp turns that view type into a holder. onBindViewHolder dispatches on the holder's
 * class and passes the shared activity, the source tag and the position, plus the fragment and
 * video helper for video items. refreshItem patches the counters of a loaded item in place and
 * rebinds that row.
 */
package com.zaldeto.core.widget.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.holder.DiscoverArtViewHolder
import com.zaldeto.core.holder.DiscoveryDynamicListViewHolder
import com.zaldeto.core.holder.DiscoveryDynamicVideoViewHolder
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.SingleImgAnswerViewHolder
import com.zaldeto.core.holder.TextAnswerViewHolder
import com.zaldeto.core.holder.TextImgAnswerViewHolder
import com.zaldeto.core.holder.TextQuestionViewHolder
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity

/**
 * fragment may be null and is only forwarded to DiscoveryDynamicVideoViewHolder.
 */
class CommonInfoAdapter(
    val activity: Activity,
    val fragment: Fragment? = null,
    val source: String,
    private val mVideoPlayerListHelper: VideoPlayerListHelper
) : PagingDataAdapter<DynamicEntity,RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Type 7 with blank coverText gives 79, and type 5 with format 1 gives 55; a null coverText
     * does not count as blank here. Other items use RecyclerViewHelp's mapping, which needs a
     * non-null item at the position.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position)?.type == 7
            && getItem(position)?.coverText?.isBlank() == true
        ) {
            return 79
        }
        if (getItem(position)?.type == 5
            &&  getItem(position)?.format == 1
        ) {
            return 55
        }
        return RecyclerViewHelp.getItemViewType(getItem(position)!!.type)
    }

    /**
     * ViewHolder初始化
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is passed through unchanged, so RecyclerViewHelp also receives the override
        // values 79 and 55.
        return RecyclerViewHelp.getViewHolder(parent, viewType)
    }

    /**
     * 数据绑定
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any class not listed falls through the when and is not bound.
        val entity = getItem(position)!!
        when (holder) {
            is TextQuestionViewHolder -> {
                holder.bind(entity, activity,source,position)
            }
            is TextAnswerViewHolder -> {
                holder.bind(entity, activity,source,position)
            }
            is TextImgAnswerViewHolder -> {
                holder.bind(entity, activity,source,position)
            }
            is DiscoveryDynamicListViewHolder -> {
                holder.bind(activity,entity,source,position)
            }
            is DiscoveryDynamicVideoViewHolder -> {
                holder.bind(fragment,activity,entity,source,position,mVideoPlayerListHelper = mVideoPlayerListHelper)
            }
            is DiscoverArtViewHolder -> {
                holder.bind(activity,entity,source,position)
            }
            is SingleImgAnswerViewHolder->{
                holder.bind(entity, activity,source,position)
            }
        }
    }


    /***
     * 评论点赞等数量变化 刷新数据和Item
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent){
        // Positions outside the current list are ignored. The id comparison below skips the update
        // when the item now at that position has a different id.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        getItem(mDetailRefreshEvent.position)?.let {
            if (mDetailRefreshEvent.detailId == it.id.toString()){
                mDetailRefreshEvent.likeNum?.let {
                    // Only fields the event carries as non-null are copied. The entity is mutated
                    // in place rather than replaced, so the notifyItemChanged call below is what
                    // rebinds the row.
                    getItem(mDetailRefreshEvent.position)!!.likeNum = it.toInt()
                }
                mDetailRefreshEvent.commendNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.commentNum = it
                }
                mDetailRefreshEvent.dzNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.dzNum = it
                }
                mDetailRefreshEvent.hdNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.hdNum = it
                }
                mDetailRefreshEvent.isDz?.let {
                    getItem(mDetailRefreshEvent.position)!!.isDz = it
                }
                mDetailRefreshEvent.isLike?.let {
                    getItem(mDetailRefreshEvent.position)!!.isLike = it
                }
                notifyItemChanged(mDetailRefreshEvent.position)
            }
        }

    }

    companion object {
        /**
         * Items count as the same when their titles are equal, and their contents are compared
         * with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(
                oldConcert: DynamicEntity,
                newConcert: DynamicEntity
            ): Boolean =
                oldConcert.title == newConcert.title

            override fun areContentsTheSame(
                oldConcert: DynamicEntity,
                newConcert: DynamicEntity
            ): Boolean =
                oldConcert == newConcert
        }
    }
}
