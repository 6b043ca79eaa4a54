/*
 * Shows a paged ranking of topics, hot or not depending on a flag passed in through the arguments.
 * Setup is deferred until the fragment is first visible: the list, adapter, pull-to-refresh and
 * data collection are all wired there. The paging flow from the shared view model feeds the
 * adapter, and two load-state listeners turn refresh and append states into loading, finished,
 * failed and no-more-data UI. EventBus events update single items in place, but only when the
 * event names this fragment class as its source.
 */
package com.zaldeto.home.ui.rank

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.home.databinding.FragmentTopicRankBinding
import com.zaldeto.home.viewmodel.TopicRankModel
import com.zaldeto.model.event.DetailRefreshEvent
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class TopicRankFragment : BaseLazyFragment<FragmentTopicRankBinding>() {

    /**
     * Scoped to the host activity, so sibling fragments share this instance.
     */
    private val mViewModel: TopicRankModel by activityViewModels()
    private var isHot:Boolean = false
    lateinit var adapter: RankTopicAdapter
    companion object {
        fun newInstance(isHot:Boolean):TopicRankFragment{
            val instance = TopicRankFragment()
            val bundle = Bundle()
            // The key must match the one read in onFirstVisibleToUser.
            bundle.putBoolean("PARAMETER_BOOL",isHot)
            instance.arguments = bundle
            return instance
        }
    }
    override fun initView() {
    }



    override fun registerEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::${mDetailRefreshEvent}")
        // only refresh items for events raised by this fragment type
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun onFirstVisibleToUser() {
        // Until this runs, isHot keeps its false default.
        isHot = requireArguments().getBoolean("PARAMETER_BOOL")
        mBinding.rvList.linearVer(activity)
        adapter = RankTopicAdapter(isHot,activity,javaClass.simpleName)
        // The footer's retry re-runs only the failed page load, not the whole list.
        mBinding.rvList.adapter = adapter.withLoadStateFooter(footer = FooterAdapter { adapter.retry() })

        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        lifecycleScope.launch {
            mViewModel.obtainHotTopic(isHot).collect {
                    adapter.submitData(it)
            }
        }
        addLoadStateListener()
    }

    override fun loadFinished() {
        super.loadFinished()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding.refreshLayout.finishRefresh()
        // Falls back to a fixed message when the error has none; the retry action shows loading
        // again and reloads from the first page.
        showLoadStateView(msg ?: "发生未知错误", 3) {
            startLoading()
            adapter.refresh()
        }

    }

    protected fun addLoadStateListener() {
        adapter.addLoadStateListener {
            when(val refresh = it.refresh) {
                is LoadState.Loading -> {
                    // A pull-to-refresh already shows its own indicator, so the full loading view
                    // is skipped then.
                    if(mBinding.refreshLayout.state != RefreshState.Refreshing){
                        startLoading()
                    }
                }
                is LoadState.NotLoading -> {
                    loadFinished()
                    run {
                        // At the end of the data, load-more is enabled only to show the
                        // no-more-data footer. Otherwise it stays off and the paging footer
                        // handles appending.
                        if (it.source.append.endOfPaginationReached) {
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                is LoadState.Error -> {
                    loadFailed(refresh.error.getMsg())
                }
            }
        }

        // Append errors are only toasted, so items already loaded stay on screen.
        adapter.addLoadStateListener {
            when(val append = it.append) {
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    run {
                        if (it.source.append.endOfPaginationReached) {
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            // An empty result at the end of pagination still leaves the refresh
                            // layout visible.
                            if (adapter.itemCount < 1) {
                                mBinding.refreshLayout.setVisible(true)
                            }
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }

                    }
                }
                is LoadState.Error -> {
                    append.error.getMsg().toast()
                }
            }
        }
    }

}
