/*
 * Binds one feed entry that has a single cover picture into a RecyclerView row. Avatar, picture
 * grid, name, title, counters and time are copied from a DynamicEntity, and a row click opens a
 * detail screen. The entity's type decides both how the title is built and which detail opener
 * runs, so the two type checks must stay in step.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverAnswerSingleImgBinding
import com.zaldeto.core.extension.generateColorQuestionTitle
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.core.extension.toStringList
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class SingleImgAnswerViewHolder(val mBinding: ItemDiscoverAnswerSingleImgBinding): RecyclerView.ViewHolder(mBinding.root) {
    fun bind(item: DynamicEntity, activity: Activity,source: String,position: Int,key:String?=null){
        mBinding.ivPicture.load(item.avatar)
        // coverImage is turned into a list before it is handed, together with imageInfo, to the
        // picture view.
        mBinding.ivSingPic.setData(item.coverImage.toStringList(),item.imageInfo)
        mBinding.tvUserName.text = item.nickname
        if (item.type==2)
            // A non-null key sends the title through generateColorQuestionTitle with that key;
            // without a key, generateQuestionTitle is used.
            mBinding.tvTitle.text = key?.let { item.title.generateColorQuestionTitle(it) }?: generateQuestionTitle(item.title)
        else
            mBinding.tvTitle.text = key?.let { item.title.targetTxt(it) }?: item.title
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
            if (item.type==2)
                openAnswerDetail(item.id.toString(),activity,source,position)
            else
                openArtDetail(item.id.toString(),activity,source,position)
        }
    }
}
