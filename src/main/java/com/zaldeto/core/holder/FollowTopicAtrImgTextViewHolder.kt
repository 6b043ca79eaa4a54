/*
 * Binds a topic-feed article that has one image into a recycled row and opens it through
 * openArtDetail when tapped. Unlike the other rows, bind takes the position last and no callback,
 * and the topic view is never hidden.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowTopicAnswerImgTxtBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

//  关注-话题-圆形-图片-文章
class FollowTopicAtrImgTextViewHolder(val mBinding:ItemFollowTopicAnswerImgTxtBinding) : RecyclerView.ViewHolder(mBinding.root){
     fun bind(
        item: DynamicEntity,
        activity: Activity,
        source: String,
        position: Int
    ) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        // Only the first comma-separated URL is loaded, so 'a.jpg,b.jpg' loads 'a.jpg'; a null
        // coverImage skips the load.
        item.coverImage?.let {
            mBinding.ivAnswerPic.load(it.split(",")[0])
        }
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTitle.text = item.title
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.tvTime.text = item.updateTime
        // Because of the ?. chain, a missing topic or topic title sets null text instead of
        // throwing.
        mBinding.rlTopic.tvTopic.text = item.topicEntity?.title?.replace("#", "")
        mBinding.root.onClick(400) {
            //  跳转文章详情
            openArtDetail(item.id.toString(),activity,source,position)
        }
    }
}
