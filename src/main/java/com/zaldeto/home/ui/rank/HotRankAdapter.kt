/*
 * Shows a paged ranking list of DynamicEntity rows, in one of two row layouts chosen by whether
 * the cover string is empty. getItemViewType picks the layout, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item and its position to that holder's bind.
 * Each bind fills in the title and counts, draws a rank badge when isHot is set, and wires a click
 * that navigates to a detail path. refreshItem lets a detail screen push updated counts back into
 * a row that is already loaded.
 */
package com.zaldeto.home.ui.rank

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithIdAndSource
import com.zaldeto.home.R
import com.zaldeto.home.databinding.AdapterRankAnswerMediaBinding
import com.zaldeto.home.databinding.AdapterRankAnswerTxtBinding
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

/**
 * isHot stays fixed for the adapter's lifetime and switches rank badges on or off for every row.
 * source is forwarded only by RankQATextViewHolder's click navigation.
 */
class HotRankAdapter(
    val activity: Activity,
    private val isHot: Boolean,
    val source: String
) : PagingDataAdapter<DynamicEntity, RecyclerView.ViewHolder>(
    diffCallback = DIFF_CALLBACK,
) {

    companion object {
        const val TAG = "DiscoveryAdapter"
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val ARTICLE = 225
        private const val ARTICLE_NO_PIC = 226

        /**
         * Rows count as the same item when their ids match; contents are compared with ==.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val layoutInflater = LayoutInflater.from(activity)

    /**
     * item!! throws if the paging source hands out a null placeholder at this position.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only a present but empty cover counts as "no picture"
        return when (item!!.coverImage?.isEmpty()) {
            true -> {
                ARTICLE_NO_PIC
            }
            else -> {
                ARTICLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ARTICLE_NO_PIC -> {
                val binding = AdapterRankAnswerMediaBinding.inflate(layoutInflater, parent, false)
                RankQATextViewHolder(binding)
            }
            else -> {
                val binding = AdapterRankAnswerTxtBinding.inflate(layoutInflater, parent, false)
                RankQAImgViewHolder(binding)
            }
        }
    }

    inner class RankQATextViewHolder(val mBinding: AdapterRankAnswerMediaBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(dynamicEntity: DynamicEntity, position: Int) {
            mBinding.run {
                tvAnswerName.text = dynamicEntity.title
                // Type 0 rows show three count labels, and all other types show two. The counts
                // are concatenated directly with the label text.
                if (dynamicEntity.type == 0) {
                    tvAnswerInfo.text =
                        dynamicEntity.gzNum + "关注\t\t" + dynamicEntity.dzNum + "点赞\t\t" + dynamicEntity.hdNum + "回答"
                } else {
                    tvAnswerInfo.text = dynamicEntity.gzNum + "关注\t\t" + dynamicEntity.dzNum + "点赞"
                }

                // Positions 0–2 get a badge drawable with the text cleared. Later positions drop
                // the background and show a 1-based number, so position 3 shows "4". Clearing both
                // on each bind stops a recycled view from keeping the previous row's badge.
                if (isHot) {
                    when (position) {
                        0 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no1)
                            ivRank.text = ""
                        }
                        1 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no2)
                            ivRank.text = ""
                        }
                        2 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no3)
                            ivRank.text = ""
                        }
                        else -> {
                            ivRank.background = null
                            ivRank.text = (position + 1).toString()
                        }
                    }
                } else {
                    ivRank.gone()
                }

                // The position captured at bind time is sent with the navigation, together with
                // source.
                root.onClick {
                    activity.navigationWithIdAndSource(
                        path = "/zhihu/question/detail",
                        id = dynamicEntity.id.toString(),
                        source = source,
                        position = position
                    )
                }
            }
        }
    }

    inner class RankQAImgViewHolder(val mBinding: AdapterRankAnswerTxtBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(dynamicEntity: DynamicEntity, position: Int) {
            mBinding.run {
                tvAnswerName.text = dynamicEntity.title

                // Only the first comma-separated entry is loaded. For example, "a.jpg,b.jpg" loads
                // "a.jpg", and a null cover passes null to loadCenter.
                ivPicture.loadCenter(dynamicEntity.coverImage?.split(",")?.get(0))

                if (dynamicEntity.type == 0) {
                    tvAnswerInfo.text = dynamicEntity.gzNum + "关注"
                    tvLike.text = dynamicEntity.dzNum + "点赞"
                    tvAnswerNum.text = dynamicEntity.hdNum + "回答"
                } else {
                    tvAnswerInfo.text = dynamicEntity.gzNum + "关注"
                    tvLike.text = dynamicEntity.dzNum + "点赞"
                    // The answer count is cleared rather than left alone, so a recycled view never
                    // shows a stale count from a type 0 row.
                    tvAnswerNum.text = ""
                }

                if (isHot) {
                    when (position) {
                        0 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no1)
                            ivRank.text = ""
                        }
                        1 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no2)
                            ivRank.text = ""
                        }
                        2 -> {
                            ivRank.setBackgroundResource(R.drawable.ic_topic_no3)
                            ivRank.text = ""
                        }
                        else -> {
                            ivRank.background = null
                            ivRank.text = (position + 1).toString()
                        }
                    }
                } else {
                    ivRank.gone()
                }

                // Type 0 opens the question detail path and any other type opens the answer detail
                // path. Neither call passes source or position.
                root.onClick {
                    if (dynamicEntity.type == 0) {
                        activity.navigationWithId(
                            path = "/zhihu/question/detail",
                            id = dynamicEntity.id.toString()
                        )
                    } else {
                        activity.navigationWithId(
                            path = "/zhihu/answer/detail",
                            id = dynamicEntity.id.toString()
                        )
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item throws here, as in getItemViewType.
        val item = getItem(position)!!
        when (holder) {
            is RankQATextViewHolder -> {
                holder.bind(item, position)
            }
            is RankQAImgViewHolder -> {
                holder.bind(item, position)
            }
        }
    }

    /**
     * Writes new counts straight into the loaded item and then rebinds that row. DiffUtil is not
     * used, because the item object itself is mutated.
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Drops events whose position falls outside the current item count, for example a list
        // that has shrunk since the detail screen opened.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        val item = getItem(mDetailRefreshEvent.position)
        // The id is compared as a string, so the update applies only if the row at that position
        // is still the one the event names. For example, detailId "42" matches an item whose id is
        // 42.
        if (item != null && mDetailRefreshEvent.detailId == item.id.toString()) {
            // Each count is replaced only when the event carries a non-null value, and the others
            // keep their current values.
            mDetailRefreshEvent.hdNum?.let {
                getItem(mDetailRefreshEvent.position)!!.hdNum = it
            }
            mDetailRefreshEvent.gzNum?.let {
                getItem(mDetailRefreshEvent.position)!!.gzNum = it
            }
            mDetailRefreshEvent.dzNum?.let {
                getItem(mDetailRefreshEvent.position)!!.dzNum = it
            }
            // Triggers onBindViewHolder for this position, so the mutated counts are drawn.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }
}
