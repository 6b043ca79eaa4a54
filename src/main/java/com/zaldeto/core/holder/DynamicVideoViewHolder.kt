/*
 * Binds one video post from a DynamicEntity into an ItemFollowDynamicVideoBinding row: view count,
 * formatted duration, player height and rounded outline, cover, author, caption, like and comment
 * counts, and time, while the follow button is always hidden. The holder stores itself as the
 * row's tag. A tap calls openVideoDetail with the id as text, the activity, the source and the
 * position.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.core.databinding.ItemFollowDynamicVideoBinding
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class DynamicVideoViewHolder(val mBinding: ItemFollowDynamicVideoBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(position: Int, item: DynamicEntity, activity: Activity, callBack: (FollowQAStateEntity) -> Unit, source: String) {
        // Lets code that holds only the row view get back to this holder through the view's tag.
        itemView.tag = this
        mBinding.tvVideoWatchNum.text = item.visit + "次观看"
        // For example, 125 seconds show as "02:05".
        mBinding.tvVideoDuration.text = formatDuration(item.videoSeconds)
        // Every row takes the shared mVideoHeight, whatever the size of the video itself.
        mBinding.videoPlayer.layoutParams.height = mVideoHeight
        Timber.d("mVideoHeight:::${mVideoHeight}")
        PlayerUtils.getInstance().setOutlineProvider(mBinding.videoPlayer, videoRadioDp)
        mBinding.itemCover.loadCenter(item.coverVideo)
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = item.coverText
        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        // The listener is replaced on each bind, so the lambda always holds this row's item and
        // position; repeat taps within 400 ms are ignored.
        mBinding.root.onClick(wait = 400) {
            openVideoDetail(item.id.toString(), activity, source, position)
        }
        item.author
        item.isConcernUser
        mBinding.btnFollow.gone()
    }
}
