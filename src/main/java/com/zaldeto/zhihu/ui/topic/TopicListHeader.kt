/*
 * A RecyclerView adapter that always has exactly one row, showing a content count, for use as a
 * list header. contentNum is only read when the row is bound, so changing it later shows up only
 * after a rebind.
 */
package com.zaldeto.zhihu.ui.topic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.zhihu.databinding.AdapterTopicHeaderBinding

class TopicListHeader(var contentNum:Int = 0):RecyclerView.Adapter<TopicListHeader.TopicListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicListViewHolder {
        val binding = AdapterTopicHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicListViewHolder(binding)
    }

    override fun getItemCount(): Int  = 1

    override fun onBindViewHolder(holder: TopicListViewHolder, position: Int) {
        holder.bind(contentNum)
    }


    class TopicListViewHolder(val mBinding: AdapterTopicHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(contentNum: Int) {
            // For example, a contentNum of 12 displays "12 篇相关内容".
            mBinding.tvContentNum.text = "$contentNum 篇相关内容"
        }
    }

}
