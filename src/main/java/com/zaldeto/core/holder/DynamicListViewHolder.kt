/*
 * Binds one image post from a DynamicEntity into an ItemFollowDynamicImgBinding row: the image
 * grid, avatar, name, caption, like and comment counts with the like state, and time, while the
 * follow button is always hidden. A tap on the row calls openDynamicDetail with the item's id as
 * text, the activity, the source and the adapter position.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowDynamicImgBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toStringList
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class DynamicListViewHolder(val mBinding: ItemFollowDynamicImgBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(position: Int, item: DynamicEntity, activity: Activity, callBack: (FollowQAStateEntity) -> Unit, source: String) {
        mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
        mBinding.ivPicture.loadAvatar(item.avatar)
        // This is set on every bind because holders are recycled, so a previous row's visibility
        // never carries over; a null or blank caption such as "  " hides the view.
        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())
        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.root.onClick(wait = 400) {
            openDynamicDetail(item.id.toString(), activity, source, position)
        }
        item.author
        item.isConcernUser
        mBinding.btnFollow.gone()
    }
}
