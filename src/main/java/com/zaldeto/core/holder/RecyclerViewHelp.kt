/*
 * Maps integer view types to ViewHolders for three lists: the home feed, the followed-topic answer
 * list and the follow list. Each factory inflates the matching binding from the parent's context
 * with attachToRoot false, because RecyclerView attaches the view itself. It wraps that binding in
 * its holder. A code a factory does not list gets an EmptyViewHolder around a bare View, so
 * unknown data renders as an empty row rather than failing. getItemViewType turns a nullable type
 * from the data into an int and uses -1 for null, a code that no factory matches.
 */
package com.zaldeto.core.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemDiscoverAnswerSingleImgBinding
import com.zaldeto.core.databinding.ItemDiscoverDynamicImgBinding
import com.zaldeto.core.databinding.ItemDiscoverDynamicVideoBinding
import com.zaldeto.core.databinding.ItemDiscoverTopicAnswerBinding
import com.zaldeto.core.databinding.ItemDiscoverTopicAnswerImgBinding
import com.zaldeto.core.databinding.ItemDiscoverTopicBinding
import com.zaldeto.core.databinding.ItemFollowAnswerImgTypeBinding
import com.zaldeto.core.databinding.ItemFollowDynamicImgBinding
import com.zaldeto.core.databinding.ItemFollowDynamicVideoBinding
import com.zaldeto.core.databinding.ItemFollowHotAnswerBinding
import com.zaldeto.core.databinding.ItemFollowInviteQuestionBinding
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerImageBinding
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerTxtBinding
import com.zaldeto.core.databinding.ItemFollowQuestionAnswerTxtImageBinding
import com.zaldeto.core.databinding.ItemFollowQuestionBinding
import com.zaldeto.core.databinding.ItemFollowSingleImgBinding
import com.zaldeto.core.databinding.ItemFollowTopicAnswerImgTxtBinding
import com.zaldeto.core.databinding.ItemFollowTopicAnswerOnlyImgBinding
import com.zaldeto.core.databinding.ItemFollowTopicAnswerOnlyTxtBinding
import com.zaldeto.core.databinding.ItemFollowTopicDynamicBinding
import com.zaldeto.core.databinding.ItemFollowTopicQuestionBinding

/**
 * A stateless singleton: every method depends only on its arguments, so any adapter can share it.
 */
object RecyclerViewHelp {

    /**
     * 列表判断 ViewHolder
     */
    fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Several codes share a holder: 1 and 6 give a text answer, 2 and 79 a single image, and 4
        // and 7 text with images. Codes such as 3 or 8 are not listed, so they fall to the empty
        // holder like any other unknown value.
        return when (viewType) {
            //首页 - 纯文字问题
            0 ->
                TextQuestionViewHolder(ItemDiscoverTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 文字回答
            1, 6 ->
                TextAnswerViewHolder(ItemDiscoverTopicAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 单图
            2, 79 ->
                SingleImgAnswerViewHolder(ItemDiscoverAnswerSingleImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 连字带图
            4, 7 ->
                TextImgAnswerViewHolder(ItemDiscoverTopicAnswerImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 动态
            5 ->
                DiscoveryDynamicListViewHolder(ItemDiscoverDynamicImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 视频
            55 ->
                DiscoveryDynamicVideoViewHolder(ItemDiscoverDynamicVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * 关注标签-回答列表判断 ViewHolder
     */
    fun getFollowAnswerViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1, 2 and 4 are handled here, mapped to follow-styled answer layouts. Codes 6, 7 and
        // 79, which the other two factories accept, produce an empty row in this list.
        return when (viewType) {
            //标签-关注-回答 - 纯文字
            1 ->
                FollowQuestionAnswerTxtViewHolder(ItemFollowQuestionAnswerTxtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-关注-回答 - 单图
            2 ->
                FollowQuestionAnswerImgViewHolder(ItemFollowQuestionAnswerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-回答 - 连字带图
            4 ->
                FollowQuestionAnswerTxtImgViewHolder(ItemFollowQuestionAnswerTxtImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * 关注列表判断 ViewHolder
     */
    fun getFollowViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Takes the home-feed codes, 9 for a question row, and 40001 to 40005 for followed-topic
        // entries. Code 40001 yields the FollowTopicQuestionViewHolder, whose bind fills question
        // rows. An unlisted code such as 40006 or 3 yields an empty View.
        return when (viewType) {
            //标签-关注-问题 - 纯文字问题
            0 ->
                FollowTextQuestionViewHolder(ItemFollowInviteQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 文字回答
            1, 6 ->
                FollowTextAnswerViewHolder(ItemFollowHotAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 单图
            2, 79 ->
                FollowSingleImgHolder(ItemFollowSingleImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 连字带图
            4, 7 ->
                FollowImageAnswerViewHolder(ItemFollowAnswerImgTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 动态
            5 ->
                DynamicListViewHolder(ItemFollowDynamicImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 文字问题
            9 -> FollowQuestionViewHolder(ItemFollowQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            //首页 - 视频
            55 ->
                DynamicVideoViewHolder(ItemFollowDynamicVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-关注-我的关注-问题
            40001 ->
                FollowTopicQuestionViewHolder(ItemFollowTopicQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-关注-一个回答-纯文字
            40002 ->
                FollowTopicAtrOnlyTextViewHolder(ItemFollowTopicAnswerOnlyTxtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-关注-一个回答-纯图片
            40003 ->
                FollowTopicAtrOnlyImgViewHolder(ItemFollowTopicAnswerOnlyImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //标签-关注-一个回答-图片和文字
            40004 ->
                FollowTopicAtrImgTextViewHolder(ItemFollowTopicAnswerImgTxtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            // 40005 is the highest code handled; anything else, including the -1 that
            // getItemViewType returns for null, reaches the empty holder below.
            40005 ->
                //标签-关注-动态
                FollowTopicDynamicViewHolder(ItemFollowTopicDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * 获取消息类型
     */
    fun getItemViewType(item: Int?): Int {
        // The elvis operator passes a present value through unchanged, so 40001 stays 40001, while
        // null becomes -1. Because no factory lists -1, a row with a missing type is always drawn
        // with the empty holder.
        return item ?: -1
    }
}
