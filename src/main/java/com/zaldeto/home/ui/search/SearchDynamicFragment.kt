/*
 * Shows paged search results of the "dynamic" kind for one search key, using a SearchViewModel
 * shared at activity scope. The key arrives through fragment arguments set by newInstance and is
 * read in createdAdapter, so createdAdapter must run before createDataPage uses it. addLinear
 * builds the VideoPlayerListHelper that createdAdapter hands to the adapter, so addLinear must run
 * before it, or reading the lateinit throws. The fragment's simple class name is given to the
 * adapter as a source id, and only refresh events carrying that id update rows here.
 */
package com.zaldeto.home.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.viewmodel.SearchViewModel
import com.zaldeto.model.event.DetailRefreshEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SearchDynamicFragment : BaseLazyRefreshFragment<SearchDynamicAdapter>() {
    /**
     * Set in addLinear, bound to this fragment's recycler view and shared with the adapter;
     * onDestroy and onActivityResult are forwarded to it.
     */
    private lateinit var mVideoPlayerListHelper: VideoPlayerListHelper
    private val mViewModel: SearchViewModel by activityViewModels()
    private lateinit var searchKey: String

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity as Context,
            com.zaldeto.core.R.color.gray_bg,
            dp2px(activity as Context, 8f)
        )
        mVideoPlayerListHelper = VideoPlayerListHelper(context = activity as Context, mRecyclerView = mBinding.recyclerView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Any event whose sourceId differs from this class's simple name is dropped; that same
        // name is what createdAdapter passes to the adapter.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) adapter.refreshItem(mDetailRefreshEvent)
    }

    override fun initView() {
    }

    override fun createdAdapter(): SearchDynamicAdapter {
        // A missing argument yields an empty key instead of failing.
        searchKey = arguments?.getString("PARAMETER_KEY")?:""
        return SearchDynamicAdapter(searchKey,this, this.javaClass.simpleName,mVideoPlayerListHelper)
    }

    override fun createDataPage() {
        val searchAskPagingData = mViewModel.getSearchAskPagingData(searchKey,"dynamic")
        lifecycleScope.launch {
            // Each emitted PagingData replaces the adapter's contents; collection runs in the
            // fragment's lifecycle scope and stops when that scope is cancelled.
            searchAskPagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    /**
     * 重新定义空布局
     */
    override fun showEmpty() {
        showLoadStateView("没有搜索到相关结果", 2, 0, com.zaldeto.home.R.drawable.icon_load_search_empty)
    }

    override fun registerEventBus(): Boolean {
        // Opts this fragment into event-bus delivery, which refreshListItem depends on to receive
        // DetailRefreshEvent on the main thread.
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerListHelper.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mVideoPlayerListHelper.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun newInstance(key: String): SearchDynamicFragment {
            val fragment = SearchDynamicFragment()
            fragment.arguments = Bundle().apply {
                putString(
                    "PARAMETER_KEY",
                    key
                )
            }
            return fragment
        }
    }
}
