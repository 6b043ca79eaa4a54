/*
 * Fills an answer row with the author's avatar, name and update time, the like, zan and comment
 * counts, and one picture. The whole row is made clickable and opens the answer detail. Each bind
 * sets these views from the given DynamicEntity.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerImageBinding
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowQuestionAnswerImgViewHolder(val mBinding: ItemFollowQuestionAnswerImageBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: DynamicEntity, activity: Activity, source: String, position: Int) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTimeNum.text = item.updateTime
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)


        // QMUI's onClick takes 400 as its wait in milliseconds, so taps closer together than that
        // are dropped. The listener is replaced on every bind, so it always carries this item's id
        // and position.
        mBinding.root.onClick(400) {
            openAnswerDetail(item.id.toString(),activity, source, position)
        }

        // Only the first of the comma-separated cover images is shown
        item.coverImage?.let {
            // For "a.jpg,b.jpg" this loads "a.jpg". A value with no comma is loaded whole.
            mBinding.ivAnswerPic.load(it.split(",")[0])
        }


    }

}
