/*
 * Pages topics into a list, highlighting the search key in the title and update text when a key is
 * given. Tapping a row opens the topic detail page with the item id, source and position. DiffUtil
 * matches rows by id and compares their contents by equality. refreshItem writes a detail refresh
 * event back onto the row at the event's position.
 */
package com.zaldeto.core.common

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.AdapterFollowTopicBinding
import com.zaldeto.core.extension.navigationWithIdAndSource
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.HotTopicEntity
import com.qmuiteam.qmui.kotlin.onClick

class SearchTopicAdapter(
    private val activity: Activity, private val source: String, val key: String? = null
) : PagingDataAdapter<HotTopicEntity, SearchTopicAdapter.SearchTopicViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Items are the same row when their ids match. They are redrawn only when equals reports a
         * change.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<HotTopicEntity>() {

            override fun areItemsTheSame(
                oldItem: HotTopicEntity,
                newItem: HotTopicEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: HotTopicEntity,
                newItem: HotTopicEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: SearchTopicViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTopicViewHolder {
        val binding = AdapterFollowTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTopicViewHolder(binding)
    }

    inner class SearchTopicViewHolder(val mBinding: AdapterFollowTopicBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(item: HotTopicEntity, position: Int) {
            // Null or blank content shows "暂无更新". Otherwise the content gets the "最近更新: " prefix.
            val content = if (item.content.isNullOrBlank()) "暂无更新" else "最近更新: ${item.content}"

            // With no key the text is set as is. With a key, both title and content pass through
            // targetTxt.
            if (key == null) {
                mBinding.tvTopic.text = item.title
                mBinding.tvContent.text = content
            } else {
                mBinding.tvTopic.text = targetTxt(item.title, key)
                mBinding.tvContent.text = targetTxt(content, key)
            }
            // For example, attentionNum 12 and contentNum 5 display as "12关注  5内容".
            mBinding.tvIntro.text = "${item.attentionNum}关注  ${item.contentNum}内容"

            mBinding.root.onClick {
                // The position passed here is the same index that refreshItem later reads from a
                // DetailRefreshEvent.
                activity.navigationWithIdAndSource("/zhihu/topic/detail", item.id.toString(), source, position)
            }
        }
    }

    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Out-of-range positions are ignored. For example, position 5 when itemCount is 5 returns
        // at once.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        val item = getItem(mDetailRefreshEvent.position)
        // The id check makes sure the row at that position still holds the topic the event refers
        // to. If the id differs, nothing changes.
        if (item != null && mDetailRefreshEvent.detailId == item.id.toString()) {
            // A null gzNum leaves the attention count as it is, but the row is still rebound.
            mDetailRefreshEvent.gzNum?.let {
                getItem(mDetailRefreshEvent.position)!!.attentionNum = it
            }
            // The item is changed in place, so DiffUtil sees no difference. This explicit notify
            // is what rebinds the row with the new count.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }

}
