package com.zaldeto.core.base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseToolBarRefreshHeaderActivity<A : PagingDataAdapter<*, *>> :
    BaseToolBarRefreshActivity<A>() {
    /**
     * Same order as the parent class, but the header adapter comes first in a ConcatAdapter, so
     * the header always stays above the paged items.
     */
    override fun init() {

        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT)
        mBinding.refreshLayout.setEnableRefresh(isEnableRefresh())
        addLinear()
        val adapterWithFooter = adapter.withLoadStateFooter(FooterAdapter { adapter.retry() })
        concatAdapter.addAdapter(createdHeader())
        // The paged adapter and its footer join the outer list one by one, so code that looks for
        // the paged adapter among its adapters (VideoPlayerListHelper.getItemData) finds it.
        adapterWithFooter.adapters.forEach { concatAdapter.addAdapter(it) }
        mBinding.recyclerView.adapter = concatAdapter
        // Pull-to-refresh reloads only the paged adapter. The header adapter is not refreshed.
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        createDataPage()
        addLoadStateListener()
    }

    abstract fun createdHeader(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

}
