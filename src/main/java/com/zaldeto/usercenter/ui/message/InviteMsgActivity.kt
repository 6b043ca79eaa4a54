package com.zaldeto.usercenter.ui.message

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseToolBarRefreshActivity
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.viewmodel.MessageViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 邀请消息: the paged list of invitations to answer a question or join a topic.
 */
class InviteMsgActivity : BaseToolBarRefreshActivity<MessageInviteAdapter>() {
    private val mViewModel: MessageViewModel by viewModels()

    override fun init() {
        mTitleBar.setTitle("邀请消息")
        super.init()
    }

    override fun createdAdapter(): MessageInviteAdapter {
        return MessageInviteAdapter(this)
    }

    override fun createDataPage() {
        val pagingData = mViewModel.getMessagePagingData("invite")
        lifecycleScope.launch {
            pagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView("暂无消息", loadEmptyImg = R.drawable.icon_load_msg_empty)
    }

    /**
     * Reading the list marks its messages read, so the user centre refreshes its message dot.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(UserInfoRefreshEvent())
        super.onDestroy()
    }
}
