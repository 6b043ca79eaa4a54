/*
 * Binds a text-only feed entry into a RecyclerView row: it fills avatar, name, title, excerpt
 * text, like, zan and comment counts and time, then wires a row click to a detail opener. Here
 * type 1, not 2 as in the single-picture holder, selects the question-style title and
 * openAnswerDetail, and both checks test the same value.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverTopicAnswerBinding
import com.zaldeto.core.extension.generateColorQuestionTitle
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class TextAnswerViewHolder(val mBinding: ItemDiscoverTopicAnswerBinding):RecyclerView.ViewHolder(mBinding.root) {
    fun bind(item: DynamicEntity,activity: Activity,source: String,position: Int,key:String?=null){
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        if (item.type==1)
            mBinding.tvTitle.text = key?.let { item.title.generateColorQuestionTitle(it) } ?: generateQuestionTitle(item.title)
        else
            mBinding.tvTitle.text = key?.let { item.title.targetTxt(it) }?: item.title
        mBinding.tvContent.text = item.coverText
        // likeNum is numeric and needs toString, while dzNum and commentNum are assigned directly
        // as text.
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        // The zan and collect views get their selected state from isDz and isLike respectively,
        // separately from the counts set above.
        mBinding.llInfo.tvZanNum.run {
            isZan(item.isDz)
        }
        mBinding.llInfo.tvCollectNum.run {
            isLike(item.isLike)
        }
        mBinding.tvTime.text = item.updateTime

        mBinding.root.onClick(400) {
            if (item.type==1)
                openAnswerDetail(item.id.toString(),activity,source,position)
            else
                openArtDetail(item.id.toString(),activity,source,position)
        }
    }
}
