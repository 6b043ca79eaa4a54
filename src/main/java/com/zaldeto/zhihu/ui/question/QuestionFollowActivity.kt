/*
 * Shows a paged, refreshable list of users following a question, identified by the id injected
 * from the intent. init must inject that id before it asks the view model for paging data, whose
 * pages are collected in the lifecycle scope and submitted to the adapter. Item clicks go to the
 * view model's follow call, and its follow-status results are fed back to the adapter to redraw an
 * item. Two load-state listeners turn the adapter's refresh and append states into the
 * pull-to-refresh layout's loading, finished and error views.
 */
package com.zaldeto.zhihu.ui.question

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.routerInject
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.viewmodel.QuestFollowViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

class QuestionFollowActivity : BaseToolBarActivity<FragmentRefreshLayoutBinding>() {

    private val mViewModel: QuestFollowViewModel by viewModels()

    @Autowired(name = "PARAMETER_ID")
    lateinit var mQuestionId: String

    lateinit var adapter: FollowAdapter

    override fun init() {
        // Must run first, because mQuestionId is lateinit and getPagingData below reads it.
        routerInject(this)
        mTitleBar.setTitle("关注的人")
        mBinding.refreshLayout.setBackgroundResource(R.color.white)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FollowAdapter(this)
        mBinding.recyclerView.adapter = adapter
        val data = mViewModel.getPagingData(mQuestionId)
        // Collection runs until the activity's lifecycle scope is cancelled, so each new paging
        // result replaces the adapter's data.
        lifecycleScope.launch {
            data.collect {
                adapter.submitData(it)
            }
        }
        // Pull-to-refresh restarts paging through the adapter, and the spinner is stopped in
        // loadFinished or loadFailed.
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        adapter.onItemClick.observe(this, Observer {
            mViewModel.follow(it)
        })
        mViewModel.mFollowStatus.observe(this, Observer {
            adapter.refreshItem(it)
        })
        addLoadStateListener()
    }

    override fun loadFinished() {
        super.loadFinished()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding.refreshLayout.finishRefresh()
        // The retry action shows the loading view again and refreshes paging from the first page.
        showLoadErrorView(msg ?: "发生未知错误") {
            startLoading()
            adapter.refresh()
        }
    }

    private fun addLoadStateListener() {
        //监听刷新效果
        adapter.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    // A user-started pull already shows its own spinner, so the full loading view
                    // appears only for other refreshes.
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing)
                        startLoading()
                }
                is LoadState.Error -> {
                    loadFailed(refresh.error.getMsg())
                }
            }
        }
        adapter.addLoadStateListener {
            when (val append = it.append) {
                is LoadState.NotLoading -> {
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                is LoadState.Error -> {
                    loadFailed(append.error.getMsg())
                }
                else -> {}
            }
        }
    }

}
