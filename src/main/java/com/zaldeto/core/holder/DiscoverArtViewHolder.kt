/*
 * Binds a DynamicEntity to a discover list row that shows the author, title, counters and an image
 * area, and opens the art detail on click. The image area is hidden when the type is 6. Otherwise
 * it gets the cover images as a list together with imageInfo.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverArtBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class DiscoverArtViewHolder(val mBinding: ItemDiscoverArtBinding)
    : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        activity: Activity,
        item: DynamicEntity,
        source: String,
        position: Int
    ) {
        mBinding.ivPicture loadAvatar item.avatar
        mBinding.tvUserName.text = item.nickname

        mBinding.tvTitle.text = item.title
        //底部点赞 收藏 评论
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.tvTime.text = item.updateTime

        // Both branches set visibility, so a reused holder never keeps the state from its previous
        // item.
        if (item.type == 6) {
            mBinding.ivSingPic.gone()
        } else {
            mBinding.ivSingPic.visible()
            mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
        }

        // 400 is the wait in milliseconds that QMUI's onClick applies between handled clicks, and
        // the id is passed on as a string.
        mBinding.root.onClick(400) {
            openArtDetail(item.id.toString(), activity,source,position)
        }
    }
}
