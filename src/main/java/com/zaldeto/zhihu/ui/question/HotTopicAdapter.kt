/*
 * Pages topic titles into rows and shows a check icon when the topic's id is in selectArray, the
 * set given at construction. A tap on a row goes to an optional listener with three things: the
 * selection state worked out at bind time, the row view and the item. This adapter only reads
 * selectArray, so when a caller changes the selection it must rebind rows to redraw their icons.
 */
package com.zaldeto.zhihu.ui.question

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.inflate
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R
import com.qmuiteam.qmui.kotlin.onClick
import com.ruffian.library.widget.RLinearLayout

/**
 * 热门问题推荐Adapter
 */
class HotTopicAdapter(private val selectArray: Set<Int>) :
    PagingDataAdapter<HotTopicEntity, HotTopicAdapter.HotTopicViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until set, and the safe call below then ignores taps.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(isSelect: Boolean, view: View, item: HotTopicEntity)
    }

    override fun onBindViewHolder(holder: HotTopicViewHolder, position: Int) {
        val hotTopicEntity = getItem(position)!!
        holder.tvTopic.text = hotTopicEntity.title
        // Membership is read only at bind time. If the set changes later, both the icon and the
        // isSelect passed to the listener stay stale until this row is bound again.
        val isSelect = selectArray.contains(hotTopicEntity.id)
        holder.ivSelect.setVisible(isSelect)
        holder.rlTopicItem.onClick {
            mOnItemClickListener?.onItemClick(isSelect, holder.itemView, hotTopicEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotTopicViewHolder {
        return HotTopicViewHolder(R.layout.adapter_hot_topic.inflate(parent, false))
    }

    inner class HotTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTopic: TextView = view.findViewById(R.id.tv_topic)
        val ivSelect: ImageView = view.findViewById(R.id.iv_select)
        val rlTopicItem: RLinearLayout = view.findViewById(R.id.rl_topic_item)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotTopicEntity>() {
            // Rows are matched by topic id, and their contents are compared with HotTopicEntity's
            // equals.
            override fun areItemsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity) =
                oldItem == newItem
        }
        const val TAG = "DiscoveryAdapter"
    }
}
