/*
 * Binds a DynamicEntity to a discover video row that can be hosted by either a Fragment or an
 * Activity. bind tags the row with its holder, sizes and outlines the player, loads the cover and
 * avatar, and fills in the caption and counters. The row click first calls resetPlayerParent on
 * the shared VideoPlayerListHelper for this position. It then opens the video detail through
 * whichever host was given.
 */
package com.zaldeto.core.holder

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.databinding.ItemDiscoverDynamicVideoBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class DiscoveryDynamicVideoViewHolder(val mBinding: ItemDiscoverDynamicVideoBinding)
    : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * SetTextI18n is suppressed because the view-count text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        fragment: Fragment?,
        activity: Activity?,
        item: DynamicEntity,
        source: String,
        position: Int,
        key: String? = null,
        mVideoPlayerListHelper: VideoPlayerListHelper
    ) {
        // The holder is kept in the row's tag so that code holding only the row view can reach
        // this holder.
        itemView.tag = this

        mBinding.tvVideoWatchNum.text = "${item.visit}次观看"
        // videoSeconds is shown as "mm:ss", or "h:mm:ss" from one hour. For example, 90
        // shows as "01:30".
        mBinding.tvVideoDuration.text = formatDuration(item.videoSeconds)
        // This is reset on every bind because holders are reused, giving each player the height
        // from mVideoHeight.
        mBinding.videoPlayer.layoutParams.height = mVideoHeight
        PlayerUtils.getInstance().setOutlineProvider(mBinding.videoPlayer, videoRadioDp)

        mBinding.itemCover.loadCenter(item.coverVideo)

        mBinding.ivPicture loadAvatar item.avatar

        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())

        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = targetTxt(item.coverText, key)

        //底部点赞 收藏 评论
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)

        mBinding.root.onClick(400) {
            // This is called before the detail opens, with the same position that is passed to
            // openVideoDetail.
            mVideoPlayerListHelper.resetPlayerParent(position)
            // The Fragment is used when both hosts are given. If fragment is null, activity must
            // be non-null, because the !! below throws a NullPointerException otherwise.
            if (fragment != null){
                openVideoDetail(item.id.toString(), fragment, source, position)
            } else {
                openVideoDetail(item.id.toString(), activity!!, source, position)
            }
        }
    }
}
