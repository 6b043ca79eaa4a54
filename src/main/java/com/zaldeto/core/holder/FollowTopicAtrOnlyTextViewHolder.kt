/*
 * Fills a text-only article row from a DynamicEntity, showing cover text where other rows show
 * images, and sends taps to openArtDetail. Each bind rewrites the avatar, author, title, text,
 * counts, time, like states and topic label of the recycled row. The click lambda captures this
 * item's id as a string, along with the given activity, source and position.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowTopicAnswerOnlyTxtBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

//图集 仅有文字的文章

class FollowTopicAtrOnlyTextViewHolder(val mBinding: ItemFollowTopicAnswerOnlyTxtBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        item: DynamicEntity,
        activity: Activity,
        source: String,
        position: Int,
    ) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTitle.text = item.title
        mBinding.tvContent.text = item.coverText
        //收藏量，点赞量，评论量
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.tvTime.text = item.updateTime
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.rlTopic.tvTopic.text = item.topicEntity?.title?.replace("#", "")
        // The 400L argument is QMUI's wait window, so a second tap within 400 ms of the first is
        // dropped.
        mBinding.root.onClick(400L) {
            openArtDetail(item.id.toString(), activity, source, position)
        }

    }

}
