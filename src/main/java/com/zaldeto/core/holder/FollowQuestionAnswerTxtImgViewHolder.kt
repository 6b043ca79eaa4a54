/*
 * Fills an answer row that has both text and a picture: avatar, cover text, like, zan and comment
 * counts with their states, author name, update time and the first cover image. Clicking anywhere
 * on the row opens the answer detail with this item's id, source and position.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerTxtImageBinding
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowQuestionAnswerTxtImgViewHolder(val mBinding: ItemFollowQuestionAnswerTxtImageBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: DynamicEntity, activity: Activity, source: String, position: Int) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvContent.text = item.coverText
        // likeNum goes through toString, while dzNum and commentNum are assigned to the text views
        // as they are.
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTimeNum.text = item.updateTime

        // The 400 is the QMUI onClick wait in milliseconds. The listener is set again on each
        // bind, so a recycled holder opens the current item.
        mBinding.root.onClick(400) {
            openAnswerDetail(item.id.toString(), activity, source, position)
        }

        // Only the first of the comma-separated cover images is shown
        item.coverImage?.let {
            // "a.jpg,b.jpg" yields "a.jpg". When coverImage is null, no load is made and
            // ivAnswerPic is not touched by this bind.
            mBinding.ivAnswerPic.load(it.split(",")[0])
        }


    }

}
