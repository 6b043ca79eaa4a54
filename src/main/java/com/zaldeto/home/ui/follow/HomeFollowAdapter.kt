/*
 * Shows the follow feed as a paged RecyclerView list of DynamicEntity items. getItemViewType turns
 * each item's type and format into a base layout type, and turns it into a 400xx topic type when
 * the item has a topicEntity. onCreateViewHolder passes that number to
 * RecyclerViewHelp.getFollowViewHolder, and onBindViewHolder hands the item to a bind method
 * chosen by the holder's class. refreshItem and updateFollowState change fields of an item that is
 * already loaded and then call notifyItemChanged, so the row updates without a new PagingData
 * being submitted.
 */
package com.zaldeto.home.ui.follow

import android.app.Activity
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.holder.DynamicListViewHolder
import com.zaldeto.core.holder.DynamicVideoViewHolder
import com.zaldeto.core.holder.FollowArtViewHolder
import com.zaldeto.core.holder.FollowImageAnswerViewHolder
import com.zaldeto.core.holder.FollowQuestionViewHolder
import com.zaldeto.core.holder.FollowSingleImgHolder
import com.zaldeto.core.holder.FollowTextAnswerViewHolder
import com.zaldeto.core.holder.FollowTextQuestionViewHolder
import com.zaldeto.core.holder.FollowTopicAtrImgTextViewHolder
import com.zaldeto.core.holder.FollowTopicAtrOnlyImgViewHolder
import com.zaldeto.core.holder.FollowTopicAtrOnlyTextViewHolder
import com.zaldeto.core.holder.FollowTopicDynamicVideoViewHolder
import com.zaldeto.core.holder.FollowTopicDynamicViewHolder
import com.zaldeto.core.holder.FollowTopicQuestionViewHolder
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity

import timber.log.Timber

class HomeFollowAdapter(private val activity: Activity, val source: String, private val callBack: (FollowQAStateEntity) -> Unit) :
    PagingDataAdapter<DynamicEntity, RecyclerView.ViewHolder>(
        diffCallback
    ) {
    companion object {
        /**
         * Rows count as the same item when their ids match. Whether a row is rebound after a diff
         * depends on DynamicEntity's equals, because areContentsTheSame uses ==.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The two special cases are checked before the shared mapping. A type 7 item with an empty
        // coverText becomes 79, and a type 5 item with format 1 becomes 55. Any other item uses
        // RecyclerViewHelp's mapping for its type.
        val type = if (getItem(position)?.type == 7 && getItem(position)!!.coverText.isEmpty()) {
            //如果是推荐话题的问题并且标题为空，设置成话题的普通文字动态
            79
        } else if ((getItem(position)?.type == 5) && getItem(position)?.format == 1) {
            55
        } else {
            RecyclerViewHelp.getItemViewType(getItem(position)?.type)
        }
        Timber.d("topicEntity:::${getItem(position)!!.topicEntity} type:::$type")

        // A topic item goes through a second mapping, and some base types share a topic layout.
        // For example, type 5 with format 1 gives 55 and then 40006. Base types 1 and 6 both give
        // 40002, and 79 gives 40003. A base type that is not listed gives -1.
        return if (getItem(position)!!.topicEntity == null) {
            type
        } else {
            // 话题内容使用对应的话题布局类型
            when (type) {
                0 -> 40001
                1 -> 40002
                2 -> 40003
                4 -> 40004
                5 -> 40005
                6 -> 40002
                7 -> 40004
                55 -> 40006
                79 -> 40003
                else -> {
                    -1
                }
            }
        }
    }

    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // The event is applied only if its position is in range, the item there is loaded, and the
        // item's id as a string equals detailId. An event whose position now holds a different
        // item, for example after the list was refreshed, is ignored.
        if (mDetailRefreshEvent.position in 0 until itemCount && getItem(mDetailRefreshEvent.position) != null && mDetailRefreshEvent.detailId == getItem(mDetailRefreshEvent.position)!!.id.toString()) {
            val likeNum = mDetailRefreshEvent.likeNum
            // Each counter or flag is written only when the event carries a non-null value, so an
            // event can update just one field and leave the others as they are.
            likeNum?.let {
                getItem(mDetailRefreshEvent.position)!!.likeNum = it.toInt()
            }
            val commendNum = mDetailRefreshEvent.commendNum
            commendNum?.let {
                getItem(mDetailRefreshEvent.position)!!.commentNum = it
            }

            val dzNum = mDetailRefreshEvent.dzNum
            dzNum?.let {
                getItem(mDetailRefreshEvent.position)!!.dzNum = it
            }

            val dz = mDetailRefreshEvent.isDz
            dz?.let {
                getItem(mDetailRefreshEvent.position)!!.isDz = it
            }

            val hdNum = mDetailRefreshEvent.hdNum
            hdNum?.let {
                getItem(mDetailRefreshEvent.position)!!.hdNum = it
            }

            val like = mDetailRefreshEvent.isLike
            like?.let {
                getItem(mDetailRefreshEvent.position)!!.isLike = it
            }

            // The fields were changed on the existing item object, so this call is what makes the
            // holder bind the row again and show the new values.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is whatever getItemViewType returned, including the 400xx topic types and -1.
        return RecyclerViewHelp.getFollowViewHolder(parent, viewType)
    }

    fun updateFollowState(mFollowQAStateEntity: FollowQAStateEntity) {
        // An out-of-range position or an unloaded placeholder is ignored without any effect.
        if (mFollowQAStateEntity.position !in 0 until itemCount || getItem(mFollowQAStateEntity.position) == null) {
            return
        }
        // isFollow true stores 2 and false stores 1. The holders read isConcernUser when the row
        // is bound again.
        getItem(mFollowQAStateEntity.position)!!.isConcernUser = if (mFollowQAStateEntity.isFollow) {
            2
        } else {
            1
        }
        notifyItemChanged(mFollowQAStateEntity.position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // PagingDataAdapter returns null for a placeholder that is not loaded yet, so the row is
        // left unbound until the data arrives.
        if (getItem(position) == null) {
            return
        }
        val entity = getItem(position)!!

        // The plain follow holders take position, the item, activity, callBack and source. The
        // topic holders take no callBack and receive position last. A holder class not matched
        // here is not bound.
        when (holder) {
            is FollowTextQuestionViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowTextAnswerViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowImageAnswerViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is DynamicListViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is DynamicVideoViewHolder -> {
                Timber.d("加载内容 DynamicVideoViewHolder${entity.coverText}")
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowArtViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowQuestionViewHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowSingleImgHolder -> {
                holder.bind(position, entity, activity, callBack, source)
            }
            is FollowTopicQuestionViewHolder -> {
                holder.bind(entity, activity, source, position)
            }
            is FollowTopicDynamicViewHolder -> {
                holder.bind(entity, activity, source, position)
            }
            is FollowTopicDynamicVideoViewHolder -> {
                Timber.d("加载内容 FollowTopicDynamicVideoViewHolder${entity.coverText}")
                holder.bind(entity, activity, source, position)
            }
            is FollowTopicAtrImgTextViewHolder -> {
                holder.bind(entity, activity, source, position)
            }
            is FollowTopicAtrOnlyTextViewHolder -> {
                holder.bind(entity, activity, source, position)
            }
            is FollowTopicAtrOnlyImgViewHolder -> {
                holder.bind(entity, activity, source, position)
            }
        }
    }
}
