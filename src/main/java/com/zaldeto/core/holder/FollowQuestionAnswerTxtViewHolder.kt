/*
 * Fills a text-only answer row with no picture view: avatar, cover text, like, zan and comment
 * counts with their states, author name and update time. Tapping the row opens the answer detail
 * for this item.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerTxtBinding
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowQuestionAnswerTxtViewHolder(val mBinding: ItemFollowQuestionAnswerTxtBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: DynamicEntity, activity: Activity, source: String, position: Int) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTimeNum.text = item.updateTime

        // The id is passed as a String together with source and position. QMUI's onClick ignores
        // repeat taps within 400 ms.
        mBinding.root.onClick(400) {
            openAnswerDetail(item.id.toString(),activity, source, position)
        }


    }

}
