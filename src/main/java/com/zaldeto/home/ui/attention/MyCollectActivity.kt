/*
 * Shows the user's collected items as a paged list that can play video inline. The list setup must
 * run before the adapter is built: addLinear creates mVideoPlayerListHelper, and createdAdapter
 * passes it into the adapter. Pages from the view model's flow are collected for the activity's
 * lifetime and pushed into the adapter. Detail-refresh events whose source tag is this class's
 * simple name update matching items, and activity results and destroy are forwarded to the helper.
 */
package com.zaldeto.home.ui.attention

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.widget.adapter.CommonInfoAdapter
import com.zaldeto.home.R
import com.zaldeto.home.viewmodel.AttentionViewModel
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 我的收藏
 */
@AndroidEntryPoint
class MyCollectActivity : Hilt_MyCollectActivity() {

    private val mViewModel: AttentionViewModel by viewModels()


    /**
     * Assigned only in addLinear, then read by createdAdapter, onActivityResult and onDestroy, so
     * any of these running first throws UninitializedPropertyAccessException.
     */
    private lateinit var mVideoPlayerListHelper: VideoPlayerListHelper
    //------------------------------- init -----------------------------------------------

    override fun init() {
        super.init()
        mTitleBar.setTitle("收藏")
    }

    override fun createdAdapter(): CommonInfoAdapter {
        // The simple class name is the source tag that refreshListItem compares with the event's
        // sourceId.
        return CommonInfoAdapter(
            this, null, javaClass.simpleName, mVideoPlayerListHelper
        )
    }

    override fun addLinear() {
        // Vertical linear layout with a gray divider 8dp tall, converted to pixels.
        mBinding.recyclerView.linearVerDec10(
            this, com.zaldeto.core.R.color.gray_bg, dp2px(8f)
        )
        mVideoPlayerListHelper = VideoPlayerListHelper(this, mBinding.recyclerView)
    }



    override fun createDataPage() {
        // 设置刷新控件颜色
        mBinding.refreshLayout.setBackgroundColor(color(R.color.white))
        // 页面数据加载
        val collectPagingData = mViewModel.getCollectPagingData()
        // Each PagingData emission replaces the adapter's content, and collection is cancelled
        // with lifecycleScope.
        lifecycleScope.launch {
            collectPagingData.collect {
                adapter.submitData(it)
            }
        }
    }


    //------------------------------- 事件处理 event ------------------------------------------

    /**
     * 详情一些状态更新实现列表项更新
     * 需要 registerEventBus() = true
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // 通过每个界面页面 Class.getSimpleName 标识
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            // Events from other screens carry a different sourceId and are ignored.
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mVideoPlayerListHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The comment on refreshListItem says this must return true for it to receive events.
     */
    override fun registerEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerListHelper.onDestroy()
    }
}
