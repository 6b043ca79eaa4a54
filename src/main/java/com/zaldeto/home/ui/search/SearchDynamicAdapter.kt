/*
 * Paged RecyclerView adapter for search results that shows each entry as either an image-text card
 * or a video card. getItemViewType picks a type code from the entry's type and format,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the entry, source
 * name and position to the holder, passing the shared video player helper only to video holders.
 * refreshItem patches counts and flags on an already loaded entry after a detail screen reports
 * changes, then redraws that row.
 */
package com.zaldeto.home.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.databinding.ItemDiscoverDynamicImgBinding
import com.zaldeto.core.databinding.ItemDiscoverDynamicVideoBinding
import com.zaldeto.core.holder.DiscoveryDynamicListViewHolder
import com.zaldeto.core.holder.DiscoveryDynamicVideoViewHolder
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity

class SearchDynamicAdapter(
    val key: String? = null,
    val activity: Fragment,
    private val source: String,
    private val mVideoPlayerListHelper: VideoPlayerListHelper
) : PagingDataAdapter<DynamicEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        const val TAG = "DiscoveryAdapter"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                // Uses DynamicEntity's equals to decide whether a row with the same id needs
                // rebinding.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val VIEW_TYPE_TWO = 5 //图文
        val VIEW_TYPE_THREE = 55 //视频
        // Placeholder positions with no loaded entry get the image-text type.
        return if (getItem(position) == null)
            VIEW_TYPE_TWO
        else {
            // Example: type 5 with format 1 gives 55, the video card; type 5 with any other
            // format, or any other type, gives 5.
            if (getItem(position)!!.type == 5) {
                if (getItem(position)!!.format == 1) VIEW_TYPE_THREE
                else VIEW_TYPE_TWO
            } else VIEW_TYPE_TWO
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only 5 maps to the image-text holder; every other value, including 55, goes to the
            // video holder.
            5 -> {
                //图文
                val binding = ItemDiscoverDynamicImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscoveryDynamicListViewHolder(binding)
            }

            else -> {
                //视频
                val binding = ItemDiscoverDynamicVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscoveryDynamicVideoViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding expects a loaded entry at this position.
        val entity = getItem(position)!!
        when (holder) {
            is DiscoveryDynamicListViewHolder -> {
                // The image-text holder gets the hosting activity, while the video holder below
                // gets the fragment itself.
                holder.bind(activity.requireActivity(), entity, source, position)
            }

            is DiscoveryDynamicVideoViewHolder -> {
                holder.bind(
                    activity,
                    null,
                    entity,
                    source,
                    position,
                    mVideoPlayerListHelper = mVideoPlayerListHelper
                )
            }
        }
    }

    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Drops events whose position is outside the current item count, such as a position kept
        // from before the list changed.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        if (getItem(mDetailRefreshEvent.position) != null) {
            // The event's detailId is compared with the entry's id as text; a mismatch means this
            // row now holds another entry, so nothing is updated.
            if (mDetailRefreshEvent.detailId == getItem(mDetailRefreshEvent.position)?.id.toString()) {
                // Each field is copied only when the event carries it; likeNum is converted with
                // toInt() before it is stored.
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
                // Because the fields are changed in place without submitting new paging data, this
                // explicit notify is what redraws the row.
                notifyItemChanged(mDetailRefreshEvent.position)
            }
        }

    }



}
