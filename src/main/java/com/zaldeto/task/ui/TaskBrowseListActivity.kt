/*
 * Shows a paged list of goods or articles to browse for one task, with a countdown hint built from
 * routing parameters. init injects those parameters first, then builds the adapter, picks a layout
 * by business type, and collects the view model's paging flow into the adapter. Two load-state
 * listeners turn refresh and append states into refresh-layout, loading and error feedback.
 * onResume reloads the whole list, and a matching DetailRefreshEvent refreshes a single item.
 */
package com.zaldeto.task.ui

import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.decorator.GridSpacingItemDecoration
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.task.databinding.ActivityBrowseListBinding
import com.zaldeto.task.viewmodel.TaskBrowseViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class TaskBrowseListActivity : BaseToolBarActivity<ActivityBrowseListBinding>() {


    private val mViewModel: TaskBrowseViewModel by viewModels()
    /**
     * Assigned only in init; any earlier access throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: BrowseTaskAdapter
    /**
     * Returning true requests event bus registration, which refreshListItem relies on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Set by the generated injector from PARAMETER_ID; stays "" when the extra is missing. The
     * four fields below follow the same rule with their own keys.
     */
    @JvmField
    var taskId: String = ""

    @JvmField
    var businessType: String = ""

    @JvmField
    var browseTime: String = ""

    @JvmField
    var browseLimit: String = ""

    @JvmField
    var browseCount: String = ""

    override fun init() {
        // Must run before the fields are read below, otherwise every one of them is still an empty
        // string.
        routerInject(this)

        // With browseTime "10", browseCount "5" and browseLimit "50", this reads
        // "每浏览商品10s,将获取积分+5，最高上限+50".
        mBinding.llCountDown.tvCountDown.text =
            "每浏览商品${browseTime}s,将获取积分+${browseCount}，最高上限+${browseLimit}"
        mBinding.llCountDown.llCountdownContent.visible()
        // The activity's simple name is passed as a source tag, which refreshListItem later
        // compares against incoming events.
        adapter = BrowseTaskAdapter(this, javaClass.simpleName, taskId)
        dynamicSetLayoutManager()
        mBinding.recyclerView.adapter = adapter.withLoadStateFooter(FooterAdapter {
            adapter.retry()
        })
        mBinding.refreshLayout.setOnRefreshListener {
            // 刷新
            adapter.refresh()
        }
        // The flow is collected in lifecycleScope, so collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            mViewModel.getBrowseListData(taskId, businessType).collect {
                adapter.submitData(it)
            }
        }
        addLoadStateListener()
        // In this file the result is only logged.
        mViewModel.getTaskInfo(taskId, businessType)
        mViewModel.mTaskBrowseEntity.observe(this) {
            Timber.d("timeInfo:::$it")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Events whose sourceId is not this class's simple name are ignored.
        if (this@TaskBrowseListActivity::class.java.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }


    /** 根据业务类型设置标题和列表布局 */
    private fun dynamicSetLayoutManager() {
        // Only "2" gives the two-column grid; any other value, including empty, gives the linear
        // list.
        if (businessType == "2") {
            mTitleBar.setTitle("浏览商品")
            mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            // The cast requires the refresh layout's parent to be a FrameLayout, otherwise it
            // throws ClassCastException.
            val params: FrameLayout.LayoutParams = mBinding.refreshLayout.layoutParams as FrameLayout.LayoutParams
            params.setMargins(QMUIDisplayHelper.dp2px(this, 5),0, QMUIDisplayHelper.dp2px(this, 5),0)
            mBinding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dp2px(7f),
                    true
                )
            )
        } else {
            mTitleBar.setTitle("浏览文章")
            mBinding.recyclerView.linearVerDec10(
                this,
                R.color.gray_bg,
                dp2px(8f)
            )
        }
    }

    /** load state listener */
    private fun addLoadStateListener() {
        // list state listener
        adapter.addLoadStateListener loadState@{ combinedLoadStates ->
            when (val it = combinedLoadStates.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    // Load-more on the refresh layout is enabled only once the source has no more
                    // pages, so that it can show the no-more-data footer.
                    if (combinedLoadStates.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    // Skips the loading view while a pull-to-refresh is already showing its own
                    // indicator.
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    val msg = it.error.getMsg()
                    loadFailed(msg)
                }
            }
        }
        // A second listener watches append states, whereas the one above watches refresh states.
        adapter.addLoadStateListener { loadState ->
            when (val it = loadState.append) {
                is LoadState.NotLoading -> {
                    //没有下一页
                    if (loadState.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        // When paging has ended with no items at all, the refresh layout is still
                        // made visible.
                        if (adapter.itemCount < 1) {
                            mBinding.refreshLayout.setVisible(true)
                        }
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    // Append failures only toast, while refresh failures go through loadFailed and
                    // its retry view.
                    toast(it.error.getMsg())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after init.
        adapter.refresh()
    }

    override fun loadFinished() {
        super.loadFinished()
        // Stops the pull-to-refresh animation in addition to the base class's handling.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding.refreshLayout.finishRefresh()
        // A null message falls back to a generic text. The retry callback shows loading again and
        // then refreshes the list.
        showLoadStateView(msg ?: "发生未知错误", 3) {
            startLoading()
            adapter.refresh()
        }
    }
}
