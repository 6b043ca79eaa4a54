/*
 * Binds one followed-topic question row in a RecyclerView list. bind copies the author avatar,
 * nickname, title and three counters from a DynamicEntity into the row, and sets the like and
 * upvote states. It also shows the topic title and wires two taps: one opens the question detail,
 * the other opens the answer-publish route.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowTopicQuestionBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 标签-关注-问题列表Item
 */
class FollowTopicQuestionViewHolder(val mBinding: ItemFollowTopicQuestionBinding):RecyclerView.ViewHolder(mBinding.root) {
    /**
     * 绑定数据
     */
    fun bind(item: DynamicEntity, activity: Activity, source: String, position: Int) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvUserName.setText(item.nickname)
        mBinding.tvTitle.setText(item.title)
        mBinding.tvCollectNum.setText(item.likeNum.toString())
        mBinding.tvZanNum.setText(item.dzNum)
        mBinding.tvHdNum.setText(item.hdNum)
        // isZan and isLike style the two counters from the item's upvote and like flags, so a
        // recycled row never keeps the previous item's state.
        mBinding.tvZanNum.isZan(item.isDz)
        mBinding.tvCollectNum.isLike(item.isLike)
        // Every '#' is removed, so a title stored as "#abc#" shows as "abc"; if the topic or its
        // title is null, null is passed on.
        mBinding.rlTopic.tvTopic.setText(item.topicEntity?.title?.replace("#",""))
        mBinding.clQuestionTxt.onClick {
            // The id goes on as a string, together with the caller's source tag and the adapter
            // position of this row.
            openQuestionDetail(item.id.toString(), activity, source, position)
        }
        //写回答
        mBinding.tvWrite.onClick {
            // The question id, as a string, and its title go to the publish screen so a new answer
            // is tied to this question.
            activity.navigationWithIdTitle(
                "/zhihu/answer/publish",
                item.id.toString(), item.title
            )
        }
    }

}
