/*
 * Binds one dynamic video entry from a DynamicEntity to a list row built from
 * AdapterDataDynamicVideoBinding. bind fills in the view count, duration, cover, caption and
 * counters. It sizes the player from the shared mVideoHeight and sets a row click that opens the
 * video detail through openVideoDetail, passing the hosting Fragment, the source and the position.
 */
package com.zaldeto.core.holder

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.core.databinding.AdapterDataDynamicVideoBinding
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class DataDynamicVideoViewHolder(val mBinding: AdapterDataDynamicVideoBinding)
    : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * SetTextI18n is suppressed because the view-count text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
            activity: Fragment,
            item: DynamicEntity,
            source: String,
            position: Int,
    ) {
        // Storing the holder in the row's tag lets code that only has the row view get this holder
        // back.
        itemView.tag = this

        mBinding.tvVideoWatchNum.text = "${item.visit}次观看"
        // videoSeconds is in seconds. For example, 75 shows as "01:15".
        mBinding.tvVideoDuration.text = formatDuration(item.videoSeconds)
        // This is set on every bind because holders are reused, so each row's player takes its
        // height from mVideoHeight.
        mBinding.videoPlayer.layoutParams.height = mVideoHeight
        PlayerUtils.getInstance().setOutlineProvider(mBinding.videoPlayer, videoRadioDp)

        mBinding.itemCover.loadCenter(item.coverVideo)

        mBinding.tvContent.setVisible(!item.coverText.isBlank())
        mBinding.tvContent.text = item.coverText

        mBinding.tvReadNum.text = item.visit
        mBinding.tvCommendNum.text = item.commentNum
        mBinding.tvTime.text = item.updateTime

        mBinding.root.onClick {
            openVideoDetail(item.id.toString(), activity, source, position)
        }
    }
}
