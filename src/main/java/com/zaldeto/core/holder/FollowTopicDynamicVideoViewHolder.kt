/*
 * Binds a video row: watch count, duration, cover frame, player height and outline, author,
 * caption, counts and topic, with taps routed to openVideoDetail. Unlike the article rows, it sets
 * no zan count and puts the time inside llInfo.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.core.databinding.ItemFollowTopicDynamicVideoBinding
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

//动态：视频
class FollowTopicDynamicVideoViewHolder(val mBinding: ItemFollowTopicDynamicVideoBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        item: DynamicEntity,
        activity: Activity,
        source: String,
        position: Int,
    ) {
        // Storing the holder as the row's tag lets code that holds only the view get back to this
        // holder and its binding.
        itemView.tag = this
        // A visit value of 12 shows as "12次观看".
        mBinding.tvVideoWatchNum.text = "${item.visit}次观看"
        // For example, 75 seconds show as "01:15".
        mBinding.tvVideoDuration.text = formatDuration(item.videoSeconds)
        // Sets each recycled player to mVideoHeight before layout.
        mBinding.videoPlayer.layoutParams.height = mVideoHeight
        PlayerUtils.getInstance().setOutlineProvider(mBinding.videoPlayer, videoRadioDp)
        val coverVideo = item.coverVideo


        mBinding.itemCover.loadCenter(coverVideo)
        mBinding.ivPicture.loadAvatar(item.avatar)
        // A null, empty or whitespace-only caption hides the caption view. Visibility is set on
        // every bind, so a recycled row does not carry over the previous item's state.
        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())
        mBinding.tvUserName.text = item.nickname
        mBinding.rlTopic.tvTopic.text = item.topicEntity?.title?.replace("#", "")
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)


        mBinding.root.onClick(400L) {
            openVideoDetail(item.id.toString(), activity, source, position)
        }


    }

}
