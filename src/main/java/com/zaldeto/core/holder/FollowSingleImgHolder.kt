/*
 * Binds a feed entry that has one cover image into a recycled row: title, optional topic tag,
 * image, author, counters and time, then makes the whole row open a detail screen. Entries with
 * type 2 get their title from generateQuestionTitle and open through openAnswerDetail. Any other
 * type shows the raw title and opens through openArtDetail. The follow button is hidden on every
 * bind.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowSingleImgBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowSingleImgHolder(val mBinding: ItemFollowSingleImgBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(
        position: Int,
        item: DynamicEntity,
        activity: Activity,
        callBack: (FollowQAStateEntity) -> Unit,
        source: String
    ) {
       if (item.type==2){
           mBinding.tvTitle.text = generateQuestionTitle(item.title)
       }else{
           mBinding.tvTitle.text = item.title
       }
        // Visibility is set in both branches so that a recycled row cannot keep the topic of an
        // earlier entry, and '#Design#' is shown as 'Design'.
        if (item.topicEntity==null){
            gone(mBinding.rlTopic)
        }else{
            visible(mBinding.rlTopic)
            mBinding.tvTopic.text = item.topicEntity!!.title?.replace("#","")
        }
        mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime

        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        // The click lambda uses the item captured at this bind, so rebinding the row replaces
        // where a tap leads; 400 is the interval passed to QMUI's onClick.
        mBinding.root.onClick(400) {
            if (item.type==2){
                openAnswerDetail(item.id.toString(),activity,source,position)
            }else{
                openArtDetail(item.id.toString(),activity,source,position)
            }
        }
        mBinding.btnFollow.apply {
            gone(this)
        }
    }
}
