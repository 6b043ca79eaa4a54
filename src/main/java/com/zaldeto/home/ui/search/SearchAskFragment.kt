/*
 * Shows a paged list of search results of type "ask" for one search key, using a view model shared
 * with the host activity. newInstance stores the key in the fragment arguments; createdAdapter
 * reads it back into searchKey and builds the adapter, and createDataPage then collects the view
 * model's paging flow for that key into the adapter. searchKey is set only in createdAdapter, so
 * that must run before createDataPage.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchAskFragment : BaseLazyRefreshFragment<SearchAskAdapter>() {
    /**
     * Scoped to the activity, so fragments on the same screen share one instance.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private lateinit var searchKey: String

    companion object {
        fun newInstance(key: String) = SearchAskFragment().apply {
            arguments = Bundle().apply {
                putString("PARAMETER_KEY", key)
            }
        }
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity,
            com.zaldeto.core.R.color.gray_bg,
            dp2px(activity, 8.toFloat())
        )
    }

    override fun createdAdapter(): SearchAskAdapter {
        // A missing bundle or key yields an empty search key instead of failing.
        searchKey = arguments?.getString("PARAMETER_KEY") ?: ""
        return SearchAskAdapter(searchKey, activity, javaClass.simpleName)
    }

    override fun createDataPage() {
        val flow = mViewModel.getSearchAskPagingData(searchKey, "ask")
        // Collection runs in the fragment's lifecycle scope and stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            flow.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView(
            "没有搜索到相关结果",
            2,
            loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_search_empty
        )
    }

    override fun initView() {

    }
}
