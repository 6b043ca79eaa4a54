/*
 * Shows a followed question: its title from generateQuestionTitle, a row click that opens the
 * question detail, and a nested RecyclerView listing the item's answers through
 * QuestionAnswerAdapter. The nested list is set up again on each bind, and the follow button is
 * hidden.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.R
import com.zaldeto.core.common.QuestionAnswerAdapter
import com.zaldeto.core.databinding.ItemFollowQuestionBinding
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.widget.decorator.DividerDecoration
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowQuestionViewHolder(val mBinding: ItemFollowQuestionBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(position:Int,item: DynamicEntity, activity: Activity, callBack:(FollowQAStateEntity) -> Unit, source: String) {
        mBinding.tvTitle.text = generateQuestionTitle(item.title)
        // Repeat taps within QMUI's 400 ms wait are ignored. The question id is passed as a
        // String.
        mBinding.root.onClick(400) {
            openQuestionDetail(item.id.toString(), activity, source, position)
        }


           mBinding.rvAnswer.let {

               val context = activity
               it.linearVer(context)
               // Add the spacing divider only once, since holders are recycled
               if (mBinding.rvAnswer.itemDecorationCount == 0) {
                   // The decoration is built from a transparent colour and context.dp2px(8f).
                   it.addItemDecoration(
                       DividerDecoration(
                           context.getCompatColor(R.color.transparent),
                           context.dp2px(8f)
                       ))
               }
               // list must not be null. A null list throws a NullPointerException here, so bind
               // stops before the adapter is set and before the follow button is hidden.
               val data = item.list!!
               // This evaluates to "FollowQuestionViewHolder", which is handed to the adapter as
               // the parent page.
               val parentPage = this.javaClass.simpleName
               // A fresh adapter is built on every bind, so the nested list always shows this
               // item's answers rather than those of the item this holder showed before.
               val adapter =
                   QuestionAnswerAdapter(activity, data,parentPage)
               it.adapter = adapter
           }

        // The follow button is always hidden
        mBinding.btnFollow.let {
            val author = item.author
            val attentionState = item.isConcernUser
            it.gone()


        }


    }

}
