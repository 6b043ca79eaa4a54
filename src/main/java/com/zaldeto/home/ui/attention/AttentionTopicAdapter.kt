/*
 * Shows a paged list of topics: the Paging library feeds HotTopicEntity pages into this adapter,
 * DIFF_CALLBACK decides which rows changed, and each row's view holder fills in the title and the
 * latest-update line and opens the topic detail screen on tap. The activity given to the
 * constructor is passed to every bind call and used for that navigation.
 */
package com.zaldeto.home.ui.attention

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.home.databinding.AdapterAttentionTopicBinding
import com.zaldeto.model.response.HotTopicEntity
import com.qmuiteam.qmui.kotlin.onClick

class AttentionTopicAdapter(private val activity: Activity) :
    PagingDataAdapter<HotTopicEntity, AttentionTopicAdapter.AttentionTopicViewHolder>(DIFF_CALLBACK) {


    inner class AttentionTopicViewHolder(val mBinding: AdapterAttentionTopicBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: HotTopicEntity, activity: Activity) {

            mBinding.tvTopic.text = item.title
            // Null or whitespace-only content shows the fixed no-update text; any other content is
            // prefixed with the recent-update label.
            mBinding.tvContent.text = if (item.content.isNullOrBlank()) "暂无更新" else "最近更新: ${item.content}"

            mBinding.root.onClick {
                activity.navigationWithId("/zhihu/topic/detail", item.id.toString())
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<HotTopicEntity>() {
            override fun areItemsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity) : Boolean {
                // Rows are matched by id, so an entity whose other fields change counts as the
                // same row and is only rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity) : Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: AttentionTopicViewHolder, position: Int) {
        holder.bind(getItem(position)!!, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionTopicViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = AdapterAttentionTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttentionTopicViewHolder(binding)
    }
}
