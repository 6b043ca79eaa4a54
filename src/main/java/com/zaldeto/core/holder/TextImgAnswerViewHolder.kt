/*
 * Binds a feed entry with text and one preview picture into a RecyclerView row, copying fields one
 * by one as the text-only holder does, with an extra picture view. Type 4 selects the
 * question-style title and the answer detail; other types use the plain or key-targeted title and
 * the article detail.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverTopicAnswerImgBinding
import com.zaldeto.core.extension.generateColorQuestionTitle
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class TextImgAnswerViewHolder(val mBinding: ItemDiscoverTopicAnswerImgBinding):RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: DynamicEntity, activity: Activity,source: String,position: Int,key:String?=null){
        mBinding.ivPicture.loadAvatar(item.avatar)
        // show the first image of the comma-separated cover list
        item.coverImage?.let { mBinding.ivAnswerPic.load(it.split(",")[0])  }
        mBinding.tvUserName.text = item.nickname
        if (item.type==4)
            mBinding.tvTitle.text = key?.let { item.title.generateColorQuestionTitle(it) }?: generateQuestionTitle(item.title)
        else
            mBinding.tvTitle.text = key?.let { item.title.targetTxt(it) }?: item.title
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.run {
            isZan(item.isDz)
        }
        mBinding.llInfo.tvCollectNum.run {
            isLike(item.isLike)
        }
        mBinding.tvTime.text = item.updateTime

        mBinding.root.onClick(400) {
            if (item.type==4)
                openAnswerDetail(item.id.toString(),activity,source,position)
            else
                openArtDetail(item.id.toString(),activity,source,position)
        }
    }
}
