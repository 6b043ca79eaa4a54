/*
 * Shows a paged list of ranked topics in a RecyclerView, where each row shows the title, latest
 * update, attention count and content count. Tapping a row opens the topic detail route with the
 * topic's id, the source and the row position. The paging library diffs incoming pages with
 * DIFF_CALLBACK, and the view holder binds one item at a time. refreshItem takes an event that
 * carries that same position and id back and patches the attention count in place. When isHot is
 * set, rows show a rank badge.
 */
package com.zaldeto.home.ui.rank

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationWithIdAndSource
import com.zaldeto.home.R
import com.zaldeto.home.databinding.AdapterTopicRankBinding
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.HotTopicEntity
import com.qmuiteam.qmui.kotlin.onClick

/**
 * isHot turns the rank column on, activity performs the navigation, and source is forwarded
 * unchanged to the detail route.
 */
class RankTopicAdapter(
    private val isHot: Boolean,
    private val activity: Activity,
    private val source: String
) : PagingDataAdapter<HotTopicEntity, RankTopicAdapter.RankTopicViewHolder>(
    DIFF_CALLBACK
) {

    class RankTopicViewHolder(val mBinding: AdapterTopicRankBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * position is the adapter position: it sets the rank shown and goes into the navigation
         * call, so a later DetailRefreshEvent can point back to this row.
         */
        fun bind(item: HotTopicEntity, position: Int, isHot: Boolean, activity: Activity, source: String) {

            item.run {
                mBinding.apply {
                    tvTopicName.text = title
                    // A null or blank content shows a fixed placeholder; otherwise the content
                    // follows a fixed prefix.
                    tvTopicNew.text = if (content.isNullOrBlank()) "暂无更新" else "最近更新: ${item.content}"
                    tvFollow.text = "${item.attentionNum}关注"
                    tvLike.text = "${item.contentNum}篇内容"
                    if (isHot) {
                        // The first three places get a medal background instead of a number
                        ivRank.run {
                            // Text is cleared for medals so no number sits on top of them. The
                            // else branch nulls the background because holders are recycled and a
                            // row could keep an old medal; for example, position 4 shows "5".
                            when (position) {
                                0 -> {
                                    setBackgroundResource(R.drawable.ic_topic_no1)
                                    text = ""
                                }
                                1 -> {
                                    setBackgroundResource(R.drawable.ic_topic_no2)
                                    text = ""
                                }
                                2 -> {
                                    setBackgroundResource(R.drawable.ic_topic_no3)
                                    text = ""
                                }
                                else -> {
                                    background = null
                                    text = "${position + 1}"
                                }
                            }
                        }
                    } else {
                        ivRank.gone()
                    }
                    // The listener is replaced on each bind, so it always captures the current
                    // item and position.
                    root.onClick {
                        activity.navigationWithIdAndSource(
                            "/zhihu/topic/detail",
                            item.id.toString(),
                            source,
                            position
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RankTopicViewHolder, position: Int) {
        // getItem also reports the accessed position to the paging library, which can trigger
        // loading the next page.
        val data = getItem(position)!!
        holder.bind(data, position, isHot, activity, source)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankTopicViewHolder {
        return RankTopicViewHolder(
            AdapterTopicRankBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotTopicEntity>() {
            // Items are matched by id.
            override fun areItemsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity): Boolean =
                oldItem.id == newItem.id

            // Once ids match, full equality decides whether the row needs to be rebound.
            override fun areContentsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity): Boolean =
                oldItem == newItem
        }
    }

    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Positions outside the list are dropped before getItem is called.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        val data = getItem(mDetailRefreshEvent.position)
        // The id check keeps the update off a different topic if the list shifted; for example, an
        // event for position 3 with detailId "42" applies only if the item at 3 has id 42.
        if (data != null && mDetailRefreshEvent.detailId == data.id.toString()) {
            if (mDetailRefreshEvent.gzNum != null) {
                // A null gzNum leaves the count alone. Otherwise the loaded item is changed in
                // place, so no new PagingData is needed.
                getItem(mDetailRefreshEvent.position)!!.attentionNum = mDetailRefreshEvent.gzNum!!
            }
            // Rebinding this one row makes it show the changed count.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }


}
