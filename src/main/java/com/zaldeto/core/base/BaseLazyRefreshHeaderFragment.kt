package com.zaldeto.core.base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding

abstract class BaseLazyRefreshHeaderFragment<A : PagingDataAdapter<*, *>> : BaseLazyRefreshFragment<A>() {

    /**
     * Setup waits until the page is first shown. The header adapter is added before the paged
     * adapter, so header rows always sit above the paged items in one list.
     */
    override fun onFirstVisibleToUser() {
        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT)
        mBinding.refreshLayout.setEnableRefresh(isEnableRefresh())
        addLinear()
        val pagedWithFooter = adapter.withLoadStateFooter(FooterAdapter { adapter.retry() })
        concatAdapter.addAdapter(createdHeader())
        // The paged adapter and its footer join the outer list one by one, so code that looks for
        // the paged adapter among its adapters (VideoPlayerListHelper.getItemData) finds it.
        pagedWithFooter.adapters.forEach { concatAdapter.addAdapter(it) }
        mBinding.recyclerView.adapter = concatAdapter
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        createDataPage()
        addLoadStateListener()
    }

    abstract fun createdHeader(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
}
