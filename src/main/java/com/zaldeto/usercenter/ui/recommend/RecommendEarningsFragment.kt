/*
 * Shows paged earnings records in a list with a header adapter above it, overriding hooks of the
 * lazy refresh base fragment. Paging data comes from a view model shared with the hosting activity
 * and is pushed into the list adapter.
 */
package com.zaldeto.usercenter.ui.recommend

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.base.BaseLazyRefreshHeaderFragment
import com.zaldeto.usercenter.viewmodel.RecommendViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.RecommendUserHeaderAdapter

class RecommendEarningsFragment : BaseLazyRefreshHeaderFragment<RecommendEarningsAdapter>() {
    /**
     * Scoped to the hosting activity, so sibling fragments get the same instance.
     */
    private val mViewModel : RecommendViewModel by activityViewModels()
    override fun createdAdapter(): RecommendEarningsAdapter {
        return RecommendEarningsAdapter()
    }

    /**
     * Stays null until createdHeader runs.
     */
    private var mRecommendUserHeaderAdapter : RecommendUserHeaderAdapter ?= null
    override fun createdHeader(): RecyclerView.Adapter<*> {
        return RecommendUserHeaderAdapter().also {
            mRecommendUserHeaderAdapter = it
        }
    }

    override fun initView() {

    }

    companion object{
        fun newInstance() : RecommendEarningsFragment{
            return RecommendEarningsFragment()
        }
    }

    override fun createDataPage() {
        // Collection is tied to lifecycleScope and stops when the fragment is destroyed; each new
        // PagingData replaces the previous one in the adapter.
        lifecycleScope.launch {
            mViewModel.getEarningsPagingData().collect { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView("暂无数据", state = 2)
    }
}
