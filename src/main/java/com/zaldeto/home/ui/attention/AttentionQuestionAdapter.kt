/*
 * Turns paged question entries into list rows. The DiffUtil callback treats two entries as the
 * same row when their ids match, and redraws the row only when equals reports a change. Each bound
 * row shows the author avatar, name, title and three counters. Tapping the question area opens the
 * question detail screen with the entry's id, the activity's simple class name and the row
 * position.
 */
package com.zaldeto.home.ui.attention

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.holder.openQuestionDetail
import com.zaldeto.home.databinding.AdapterAttentionQuestionBinding
import com.zaldeto.model.response.QuestionEntity
import com.qmuiteam.qmui.kotlin.onClick

class AttentionQuestionAdapter(private val activity: Activity) :
    PagingDataAdapter<QuestionEntity, AttentionQuestionAdapter.AttentionQuestionViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestionEntity>() {
            override fun areItemsTheSame(
                oldItem: QuestionEntity,
                newItem: QuestionEntity
            ): Boolean {
                // Identity is based on id alone, so an entry whose fields change but whose id
                // stays the same is updated in place rather than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: QuestionEntity,
                newItem: QuestionEntity
            ): Boolean {
                // Content equality uses QuestionEntity's equals.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: AttentionQuestionViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null for a placeholder, and such a row is left unbound.
        if (item != null) {
            holder.bind(item, activity, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttentionQuestionViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding =
            AdapterAttentionQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttentionQuestionViewHolder(binding)
    }

    inner class AttentionQuestionViewHolder(val mBinding: AdapterAttentionQuestionBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: QuestionEntity, activity: Activity, position: Int) {
            mBinding.ivPicture.loadAvatar(item.authorAvatar)
            mBinding.tvUserName.text = item.authorName
            mBinding.tvTitle.text = item.title
            // Counts are converted with toString because passing an Int straight to setText would
            // be read as a string resource id.
            mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.dzNum.toString()
            mBinding.llInfo.tvCommendNum.text = item.commentNum.toString()
            // The listener is replaced on every bind. It captures the current item and the
            // position the row had when it was bound.
            mBinding.clQuestionTxt.onClick {
                item.id.toString()
                    .openQuestionDetail(activity, activity.javaClass.simpleName, position)
            }
        }
    }
}
