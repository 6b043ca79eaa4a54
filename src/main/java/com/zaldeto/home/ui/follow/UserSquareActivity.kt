/*
 * Shows a searchable, paged list of users that can be followed. init sets up the search box,
 * builds the adapter, starts collecting paging data with no keyword and attaches the load-state
 * listeners. Each text change cancels the current collecting job and starts a new one for the
 * typed keyword, so only one flow feeds the shared adapter at a time. Follow taps go through
 * CommonFollowViewModel, whose status LiveData refreshes the affected row and sets isUpdate, and
 * onDestroy uses that flag to post a FollowUserEvent. Two load-state listeners switch
 * refreshLayout between the loading, error, empty and no-more-data states.
 */
package com.zaldeto.home.ui.follow

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.common.CommonFollowViewModel
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityUserSquareBinding
import com.zaldeto.home.viewmodel.UserSquareViewModel
import com.zaldeto.model.event.FollowUserEvent
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 *  说明：用户广场界面
 */
@AndroidEntryPoint
class UserSquareActivity : Hilt_UserSquareActivity() {
    private val mViewModel: UserSquareViewModel by viewModels()
    private val mCommonFollowViewModel: CommonFollowViewModel by viewModels()
    lateinit var adapter: UserSquareAdapter
    /**
     * Stays null until a follow status arrives; onDestroy only checks whether it is non-null, not
     * its value.
     */
    private var isUpdate: Boolean? = null
    /**
     * Holds the running collector so that a new keyword can cancel it before starting another.
     */
    private var searchJob: Job? = null

    /**
     * The order matters: the adapter is lateinit and must be assigned before createDataPage and
     * addLoadStateListener use it.
     */
    override fun init() {
        mTitleBar.setTitle("用户广场")
        addLinear()
        adapter = createdAdapter()
        createDataPage()
        addLoadStateListener()
    }

    fun addLinear() {
        mBinding.refreshLayout.setBackgroundColor(color(R.color.white))
        mBinding.recyclerView.linearVerDec10(
            this,
            R.color.gray_color_ee,
            dp2px(this, 0.5f),
            dp2px(this, 18f),
            dp2px(this, 18f)
        )
        // The search restarts on every onTextChanged call, so typing "abc" starts three searches
        // in a row.
        mBinding.edProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                obtainKeyProduct(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun createdAdapter(): UserSquareAdapter {
        // The item passed to the adapter's click callback goes straight to followUser.
        return UserSquareAdapter(this) {
            mCommonFollowViewModel.followUser(it)
        }

    }

    fun createDataPage() {
        mBinding.recyclerView.adapter = adapter
        searchJob = lifecycleScope.launch {
            // A null key loads the list without a keyword filter.
            mViewModel.getRecommendTopicPagingData(null).collect {
                adapter.submitData(it)
            }
        }
        // Bound to this activity's lifecycle; the position carried by the status selects which row
        // is redrawn.
        mCommonFollowViewModel.mFollowQuestionStatus.observe(this) {
            adapter.refreshItem(it.position)
            isUpdate = true

        }
    }

    /**
     * 按关键字重新加载用户列表
     */
    private fun obtainKeyProduct(key: String?) {

        // Cancelling first keeps pages from the previous keyword from being submitted into the
        // same adapter after the new ones.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            mViewModel.getRecommendTopicPagingData(key).collect {
                adapter.submitData(it)
            }
        }
        adapter.refresh()

    }


    /**
     * 监听加载状态
     */
    protected fun addLoadStateListener() {
        //监听刷新状态
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    // This skips the full-page loading view while a pull-to-refresh is already
                    // showing its own indicator.
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    loadFailed(getMsg((loadStates.refresh as LoadState.Error).error))
                }
                is LoadState.NotLoading -> {
                    loadFinished()
                    // At the end of the data, load-more is turned on only to show the no-more-data
                    // footer; otherwise it stays off.
                    if (loadStates.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
        // This listener watches append rather than refresh. Its NotLoading branch repeats the
        // footer logic and also chooses between the empty view and the list.
        adapter.addLoadStateListener { loadState ->
            when (loadState.append) {
                is LoadState.Loading -> {
                    // 正在加载下一页数据
                }
                is LoadState.Error -> {
                    toast((loadState.append as LoadState.Error).error.message)
                }
                is LoadState.NotLoading -> {
                    if (loadState.source.append.endOfPaginationReached) {
                        // 所有页面加载完毕
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        // If a keyword matches no users, itemCount is 0, so the empty view is
                        // shown and the list is hidden.
                        if (adapter.itemCount < 1) {
                            showEmpty()
                            mBinding.refreshLayout.setVisible(false)
                        } else {
                            mBinding.refreshLayout.setVisible(true)
                        }
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mBinding.refreshLayout.setVisible(true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The event is posted once at most, and only if at least one follow status arrived while
        // this screen was open.
        isUpdate?.let {
            EventBus.getDefault().post(FollowUserEvent())
        }
        super.onDestroy()

    }

    override fun showSoftByEditView(): MutableList<View> {
        return mutableListOf(mBinding.edProduct)
    }

    private fun showEmpty() {
        // Shows the empty state with the search-empty image and message.
        showLoadStateView(
            "未搜索到相关信息", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_search_empty
        )
    }
}
