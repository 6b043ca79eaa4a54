/*
 * Shows paged invitation messages in a RecyclerView. Paging delivers MessageInfoEntity pages,
 * DIFF_CALLBACK decides which rows changed, onCreateViewHolder inflates AdapterInviteMsgBinding,
 * and bind fills in the avatar, name, time, title and three counters. Tapping a row opens the
 * question detail route with the item's aid. The write button opens the answer publish route with
 * aid and title, and both navigations go through the Activity passed to the constructor.
 */
package com.zaldeto.usercenter.ui.message

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.MessageInfoEntity
import com.zaldeto.usercenter.databinding.AdapterInviteMsgBinding
import com.qmuiteam.qmui.kotlin.onClick

class MessageInviteAdapter(private val activity: Activity) :
    PagingDataAdapter<MessageInfoEntity, MessageInviteAdapter.MessageInviteViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        const val TAG = "DiscoveryAdapter"

        /**
         * 局部刷新
         *
         * */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageInfoEntity>() {
            // Rows count as the same item when their ids match, so an updated message keeps its
            // row instead of being removed and inserted again.
            override fun areItemsTheSame(
                oldItem: MessageInfoEntity,
                newItem: MessageInfoEntity
            ): Boolean {
                return (oldItem.id == newItem.id)
            }

            // Once ids match, the row is rebound only if equals reports a difference, so the
            // result depends on how MessageInfoEntity defines equality.
            override fun areContentsTheSame(
                oldItem: MessageInfoEntity,
                newItem: MessageInfoEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: MessageInviteViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInviteViewHolder {
        return MessageInviteViewHolder(
            AdapterInviteMsgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /***
     * 使用ViewBinding
     *
     * */
    inner class MessageInviteViewHolder(
        private val mBinding: AdapterInviteMsgBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Runs on every bind, including for recycled holders, so each text and both click handlers
         * are set again from the current entity rather than kept from an earlier row.
         */
        fun bind(mMessageInfoEntity: MessageInfoEntity) {
            mBinding.apply {
                //头像
                ivUserHead.loadAvatar(mMessageInfoEntity.avatar)
                //用户名
                tvUserName.text = mMessageInfoEntity.nickname
                //邀请时间
                tvInviteTime.text = mMessageInfoEntity.updateTime
                //问题名称
                tvQaTitle.text = mMessageInfoEntity.title
                // The three counts live in views nested under llContainer, not directly in the
                // root binding.
                llContainer.tvCommendNum.text = mMessageInfoEntity.commentNum
                llContainer.tvZanNum.text = mMessageInfoEntity.dzNum
                llContainer.tvCollectNum.text = mMessageInfoEntity.likeNum
                root.onClick {
                    activity.navigationWithId(
                        "/zhihu/question/detail",
                        mMessageInfoEntity.aid.toString()
                    )
                }
                //展示回答按钮
                tvWrite.setVisible(mMessageInfoEntity.hd)
                // The write button's visibility follows hd, and its click passes the title along
                // with aid so the publish screen receives both.
                tvWrite.onClick {
                    activity.navigationWithIdTitle(
                        "/zhihu/answer/publish",
                        mMessageInfoEntity.aid.toString(),
                        mMessageInfoEntity.title
                    )
                }
            }
        }

    }

}
