/*
 * Shows paged product search results for one search key that arrives in the fragment arguments
 * under "PARAMETER_KEY". createdAdapter reads that key into searchKey, and createDataPage then
 * asks the shared SearchViewModel for a paging flow for it and feeds each page into the adapter.
 * searchKey is lateinit and only assigned in createdAdapter, so createDataPage must run after it.
 * Item clicks open the product detail screen.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.home.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchProductFragment: BaseLazyRefreshFragment<SearchProductAdapter>() {

    companion object{
        fun newInstance(key: String) = SearchProductFragment().apply {
            arguments = Bundle().apply {
                putString("PARAMETER_KEY",key)
            }
        }
    }

    /**
     * Scoped to the host activity, so every tab fragment in that activity shares one
     * SearchViewModel instance.
     */
    private val mViewModel: SearchViewModel by activityViewModels()

    private lateinit var searchKey: String

    override fun initView() {

    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(activity,R.color.gray_color_ee,dp2px(activity,0.5f), dp2px(activity,18f),dp2px(activity,18f))
    }

    override fun createdAdapter(): SearchProductAdapter {
        // A missing argument becomes an empty key rather than null.
        searchKey = arguments?.getString("PARAMETER_KEY")?:""
        return SearchProductAdapter(searchKey)
    }

    override fun createDataPage() {
        val productPageFlow
                = mViewModel.getSearchProductPagingData(searchKey)
        // Collection is tied to lifecycleScope and stops when the fragment is destroyed; each
        // emitted PagingData replaces what the adapter shows.
        lifecycleScope.launch { productPageFlow.collect { adapter.submitData(it) } }
        // Uses the fragment as lifecycle owner, so clicks are not delivered after it is destroyed.
        adapter.mItemClick.observe(this){
            activity.navigationProductDetail(it)
        }
    }

    override fun showEmpty() {
        showLoadStateView("没有搜索到相关结果", 2, loadEmptyImg = R.drawable.icon_load_search_empty)
    }

}
