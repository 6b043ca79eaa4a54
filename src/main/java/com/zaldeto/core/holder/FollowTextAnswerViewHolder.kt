/*
 * Binds a text-only feed entry into a recycled row: avatar, title, optional topic tag, author,
 * excerpt, time, and the collect, like and comment counters with their highlighted states. Here
 * type 1 selects generateQuestionTitle and openAnswerDetail, while any other type keeps the raw
 * title and opens through openArtDetail. So the type value that picks the answer path differs from
 * the single-image row, where it is 2. The follow button is hidden on each bind.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowHotAnswerBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowTextAnswerViewHolder(val mBinding: ItemFollowHotAnswerBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(
        position: Int,
        item: DynamicEntity,
        activity: Activity,
        callBack: (FollowQAStateEntity) -> Unit,
        source: String
    ) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        if (item.type == 1){
            mBinding.tvTitle.setText(generateQuestionTitle(item.title))
        }else{
            mBinding.tvTitle.setText(item.title)
        }
        // Both branches set visibility so a reused row never shows an earlier entry's topic; every
        // '#' is removed from the topic title.
        if (item.topicEntity==null){
            gone(mBinding.rlTopic)
        }else{
            visible(mBinding.rlTopic)
            mBinding.tvTopic.text = item.topicEntity!!.title?.replace("#","")
        }
        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = item.coverText
        mBinding.tvTimeNum.text = item.updateTime
        //  文章数字
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        // The like and collect states are applied after the counts are written, so each counter
        // view gets both its number and its state from the same entry.
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.root.onClick(400) {
            //  问答
            if (item.type == 1) {
                openAnswerDetail(item.id.toString(), activity, source, position)
            } else {
               openArtDetail(item.id.toString(),activity,source,position)
            }
        }
        //  关注
        mBinding.btnFollow.apply {
            gone(this)
        }
    }
}
