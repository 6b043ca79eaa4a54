/*
 * Pages recommended topics into rows that show the title, the follower and content counts and a
 * follow button styled by isConcern. PagingDataAdapter diffs each new page with DIFF_CALLBACK,
 * matching items by id and then comparing them with equals. changeFollowState edits a loaded item
 * in place and forces that row to rebind.
 */
package com.zaldeto.home.ui.follow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ItemTopicAttentionBinding
import com.zaldeto.home.viewmodel.FollowViewModel
import com.zaldeto.model.response.HotTopicEntity

class RecommendTopicAdapter(
    val context: Context,
    private val mViewModel: FollowViewModel,
) : PagingDataAdapter<HotTopicEntity, RecommendTopicAdapter.HotTopicViewHolder>(DIFF_CALLBACK) {

    private val inflater = LayoutInflater.from(context)

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(isSelect: Boolean, view: View, item: HotTopicEntity)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mOnItemClickListener = listener
    }

    override fun onBindViewHolder(holder: HotTopicViewHolder, position: Int) {
        // getItem returns null only for placeholder positions; this row requires a loaded item.
        val hotTopic = getItem(position)!!
        holder.bind(hotTopic, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotTopicViewHolder {
        return HotTopicViewHolder(ItemTopicAttentionBinding.inflate(inflater, parent, false))
    }

    /**
     * The item is mutated in place, so no new page diff would report the change; notifyItemChanged
     * is what redraws it. Example: isConcern 2 becomes 3, and the button switches from the
     * accent-coloured follow prompt to the grey followed style.
     */
    fun changeFollowState(position: Int) {
        val item = getItem(position)
        item?.isConcern = 3
        notifyItemChanged(position)
    }

    inner class HotTopicViewHolder(val mBinding: ItemTopicAttentionBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(topicEntity: HotTopicEntity, position: Int) {
            //话题名称
            mBinding.tvTopicName.text = topicEntity.title
            //关注人数与内容篇数
            mBinding.tvTopicLike.text = topicEntity.attentionNum.toString() + "已关注\t\t" + topicEntity.contentNum + "篇内容"
            //关注状态
            if (topicEntity.isConcern == 2) {
                mBinding.tvFollow.text = "关注"
                // Colours are resolved through BaseApp.context rather than the row's own context.
                mBinding.tvFollow.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.colorAccent))
                mBinding.tvFollow.setTextColor(BaseApp.context.getCompatColor(R.color.white))
            } else {
                mBinding.tvFollow.text = "已关注"
                mBinding.tvFollow.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_e9))
                mBinding.tvFollow.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
            }
        }


    }

    companion object {

        const val TAG = "DiscoveryAdapter"

        /**
         * Rows are matched by id, and a matched row is redrawn only when equals reports a
         * difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotTopicEntity>() {

            override fun areItemsTheSame(oldItem: HotTopicEntity, newItem: HotTopicEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: HotTopicEntity,
                newItem: HotTopicEntity,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
