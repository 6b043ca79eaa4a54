/*
 * Binds a DynamicEntity to an image-based discover row and opens the dynamic detail on click. Each
 * bind fills the image grid, avatar, caption and counters. The caption view hides when coverText
 * is null or blank, and the like count is styled by isLike. An optional search key travels with
 * the caption text into targetTxt.
 */
package com.zaldeto.core.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverDynamicImgBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.core.extension.toStringList
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class DiscoveryDynamicListViewHolder(val mBinding: ItemDiscoverDynamicImgBinding)
    : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        activity: Context,
        item: DynamicEntity,
        source: String,
        position: Int,
        key: String? = null
    ) {
        mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)

        mBinding.ivPicture loadAvatar item.avatar

        // Visibility is decided from coverText itself, while the shown text comes from targetTxt,
        // so an empty caption stays hidden whatever targetTxt returns.
        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())

        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = targetTxt(item.coverText, key)

        //底部点赞 收藏 评论
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        // This runs after the count text is set and styles that same view from isLike.
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)

        mBinding.root.onClick(400) {
            openDynamicDetail(item.id.toString(), activity, source, position)
        }
    }
}
