/*
 * Shows the paged list of messages of type "system", with a title and an empty-state view set
 * through overrides of its base class. createDataPage collects the view model's paging flow in
 * lifecycleScope and hands each PagingData to the adapter. Closing the screen posts a
 * UserInfoRefreshEvent on the default EventBus.
 */
package com.zaldeto.usercenter.ui.message

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.viewmodel.MessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SystemMsgActivity : Hilt_SystemMsgActivity() {
    private val mViewModel: MessageViewModel by viewModels()

    override fun init() {
        // The title is set before super.init(), so it is already in place when the base setup
        // runs.
        mTitleBar.setTitle("系统消息")
        super.init()
    }

    override fun createdAdapter(): MessageSystemAdapter {
        return MessageSystemAdapter(this)
    }

    override fun createDataPage() {
        mViewModel.getMessagePagingData("system").also {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
            lifecycleScope.launch {
                it.collect { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView(
            "暂无消息", loadEmptyImg = R.drawable.icon_load_msg_empty
        )
    }

    override fun onDestroy() {
        // Posted before super.onDestroy(), so any subscriber learns each time this screen closes,
        // whatever the cause.
        EventBus.getDefault().post(UserInfoRefreshEvent())
        super.onDestroy()
    }
}
