package com.zaldeto.usercenter.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigation
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityMessageBinding
import com.zaldeto.usercenter.databinding.AdapterMessageItemBinding
import com.zaldeto.usercenter.viewmodel.MessageTypeViewModel

/**
 * 消息中心: one row per message kind, invitations and system messages, each with a dot while it
 * has unread messages. A row opens that kind's list, which marks its messages read.
 */
class MessageActivity : BaseToolBarActivity<ActivityMessageBinding>() {

    private val mViewModel: MessageTypeViewModel by viewModels()

    private lateinit var mInviteItem: AdapterMessageItemBinding
    private lateinit var mSystemItem: AdapterMessageItemBinding

    override fun init() {
        mTitleBar.setTitle("消息")
        val items = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mInviteItem = addItem(items, "邀请消息", "邀请你回答的问题和参与的话题") {
            navigation("/uc/message/invite")
        }
        mSystemItem = addItem(items, "系统消息", "点赞、评论与官方通知") {
            navigation("/uc/message/system")
        }
        mBinding.root.addView(
            items,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        mViewModel.mInviteUnRead.observe(this) { mInviteItem.ivMsgPoint.isVisible = it }
        mViewModel.mSystemUnRead.observe(this) { mSystemItem.ivMsgPoint.isVisible = it }
    }

    private fun addItem(
        parent: LinearLayout,
        type: String,
        text: String,
        open: () -> Unit
    ): AdapterMessageItemBinding {
        val item = AdapterMessageItemBinding.inflate(LayoutInflater.from(this), parent, true)
        item.tvMsgType.text = type
        item.tvMsgTxt.text = text
        item.tvMsgTime.isVisible = false
        item.ivMsgPoint.setImageResource(R.drawable.shape_msg_unread_point)
        item.ivMsgPoint.isVisible = false
        item.root.setOnClickListener { open() }
        return item
    }

    /**
     * The unread flags are fetched each time the screen shows, so a list read meanwhile clears
     * its dot.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.obtainMsgUnRead()
    }
}
