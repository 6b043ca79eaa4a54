/*
 * Binds a question entry into a RecyclerView row showing its author, title and like, zan and hdNum
 * counts, with two click targets. The question block opens the question detail, and the write
 * button navigates to the answer publishing route with the question's id and title.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverTopicBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

class TextQuestionViewHolder(val mBinding: ItemDiscoverTopicBinding):RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: DynamicEntity, activity: Activity,source:String,position:Int){
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.text = item.nickname
        // Unlike the answer holders, the title here is shown as given, with no key highlighting,
        // and bind takes no key parameter.
        mBinding.tvTitle.text = item.title
        mBinding.tvCollectNum.text = item.likeNum.toString()
        mBinding.tvZanNum.text = item.dzNum
        mBinding.tvHdNum.text = item.hdNum
        mBinding.tvZanNum.isZan(item.isDz)
        mBinding.tvCollectNum.isLike(item.isLike)
        mBinding.clQuestionTxt.onClick {
            openQuestionDetail(item.id.toString(),activity,source,position)
        }
        mBinding.tvWrite.onClick {
            activity.navigationWithIdTitle("/zhihu/answer/publish",item.id.toString(),item.title)
        }
    }
}
