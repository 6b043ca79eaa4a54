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
        adapter.withLoadStateFooter(FooterAdapter { adapter.retry() })
        concatAdapter.addAdapter(createdHeader())
        concatAdapter.addAdapter(adapter)
        mBinding.recyclerView.adapter = concatAdapter
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        createDataPage()
        addLoadStateListener()
    }

    abstract fun createdHeader(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
}
