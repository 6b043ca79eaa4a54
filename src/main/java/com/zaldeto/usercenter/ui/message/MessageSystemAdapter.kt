/*
 * Shows paged system messages in a RecyclerView with the same Paging and DiffUtil setup as the
 * invite list, but binds AdapterSystemMsgBinding with time, title and body. A tap reads the
 * entity's type and opens the matching detail route for a question, article, dynamic, answer or
 * topic, passing aid as a string through the Activity given to the constructor. The holder is an
 * inner class so its click handler can reach that Activity.
 */
package com.zaldeto.usercenter.ui.message

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.model.response.MessageInfoEntity
import com.zaldeto.usercenter.databinding.AdapterSystemMsgBinding
import com.qmuiteam.qmui.kotlin.onClick

class MessageSystemAdapter(private val activity: Activity) :
    PagingDataAdapter<MessageInfoEntity, MessageSystemAdapter.MessageInviteViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        /**
         * 局部刷新
         *
         * */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageInfoEntity>() {
            // Identity is the message id, and contents are compared with MessageInfoEntity's
            // equals, so only messages that changed are rebound.
            override fun areItemsTheSame(
                oldItem: MessageInfoEntity,
                newItem: MessageInfoEntity
            ): Boolean {
                return (oldItem.id == newItem.id)
            }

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
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInviteViewHolder {
        return MessageInviteViewHolder(
            AdapterSystemMsgBinding.inflate(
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
        private val mBinding: AdapterSystemMsgBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Runs for each bind, so the texts and the click handler are replaced with values from the
         * entity now shown, which matters when holders are recycled.
         */
        fun bind(mMessageInfoEntity: MessageInfoEntity) {
            mBinding.apply {
                //时间
                tvMsgTime.text = mMessageInfoEntity.updateTime
                //标题
                tvMsgTitle.text = mMessageInfoEntity.title
                //内容
                tvMsgContent.text = mMessageInfoEntity.body
                root.onClick {
                    // Type selects the route. For example, type 3 opens the answer detail route
                    // with aid, while any value outside 0 to 4 matches no branch, so the tap does
                    // nothing.
                    when (mMessageInfoEntity.type) {
                        0 -> {
                            //问题
                            activity.navigationWithId(
                                "/zhihu/question/detail",
                                mMessageInfoEntity.aid.toString()
                            )
                        }
                        1 -> {
                            //文章
                            activity.navigationWithId(
                                "/zhihu/art/detail",
                                mMessageInfoEntity.aid.toString()
                            )
                        }
                        2 -> {
                            //动态
                            activity.navigationWithId(
                                "/zhihu/dynamic/detail",
                                mMessageInfoEntity.aid.toString()
                            )
                        }
                        3 -> {
                            //回答
                            activity.navigationWithId(
                                "/zhihu/answer/detail",
                                mMessageInfoEntity.aid.toString()
                            )
                        }
                        4 -> {
                            //话题
                            activity.navigationWithId(
                                "/zhihu/topic/detail",
                                mMessageInfoEntity.aid.toString()
                            )
                        }

                    }
                }
            }
        }

    }

}
