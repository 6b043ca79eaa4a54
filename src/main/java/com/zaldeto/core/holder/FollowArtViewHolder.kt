/*
 * Binds one article post from a DynamicEntity into an ItemFollowArtBinding row. It shows the
 * author, title, like, comment and zan counts with their states, the time, an optional topic and
 * cover images, while the follow button is always hidden. A tap passes the id as text, the
 * activity, the source and the position to openArtDetail.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowArtBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowArtViewHolder(val mBinding: ItemFollowArtBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(position: Int, item: DynamicEntity, activity: Activity, callBack: (FollowQAStateEntity) -> Unit, source: String) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        mBinding.tvTitle.text = item.title
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.tvTime.text = item.updateTime
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        // A null topicEntity hides the topic row. Otherwise every '#' is stripped, so "#Travel#"
        // shows as "Travel", and a null title leaves the text null.
        if (item.topicEntity == null) {
            mBinding.rlTopic.gone()
        } else {
            mBinding.rlTopic.visible()
            mBinding.tvTopic.text = item.topicEntity!!.title?.replace("#", "")
        }
        // Type 6 rows show no image grid and any other type shows it. Both branches set visibility
        // because a recycled row may come from either case.
        if (item.type == 6){
            mBinding.ivSingPic.gone()
        }else{
            mBinding.ivSingPic.visible()
            mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
        }
        // The listener is rebound each time so it captures the current item and position; taps
        // within 400 ms of the last one are ignored.
        mBinding.root.onClick(wait = 400) {
            var artId = item.id.toString()
            openArtDetail(artId,activity,source,position)
        }
        item.author
        item.isConcernUser
        mBinding.btnFollow.gone()
    }
}
