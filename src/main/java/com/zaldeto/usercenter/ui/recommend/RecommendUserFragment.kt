/*
 * Shows a paged list of recommended users under a header that displays a total count, both fed by
 * a RecommendViewModel shared with the hosting activity. createdHeader and createdAdapter supply
 * the header and list adapters, and createDataPage then requests the count, streams paging data
 * into the list adapter and forwards count changes to the header. The header adapter lives in a
 * lateinit field, so createdHeader must run before mTotalNum emits.
 */
package com.zaldeto.usercenter.ui.recommend

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseLazyRefreshHeaderFragment
import com.zaldeto.usercenter.viewmodel.RecommendViewModel
import kotlinx.coroutines.launch
import unnamed.RecommendUserHeaderAdapter

class RecommendUserFragment : BaseLazyRefreshHeaderFragment<RecommendUserAdapter>() {

    companion object {
        fun newInstance(): RecommendUserFragment {
            return RecommendUserFragment()
        }
    }

    /**
     * activityViewModels scopes this to the activity, so fragments of the same activity share one
     * instance and its data.
     */
    private val mViewModel: RecommendViewModel by activityViewModels()
    /**
     * Assigned only in createdHeader; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecommendUserHeaderAdapter: RecommendUserHeaderAdapter

    override fun createdHeader(): RecyclerView.Adapter<*> {
        mRecommendUserHeaderAdapter = RecommendUserHeaderAdapter()
        return mRecommendUserHeaderAdapter
    }

    override fun createdAdapter(): RecommendUserAdapter {
        return RecommendUserAdapter(activity)
    }

    override fun initView() {

    }

    override fun createDataPage() {
        mViewModel.obtainRecommendNum()
        // Collection is cancelled with the fragment's lifecycleScope; each emitted PagingData
        // replaces what the adapter shows.
        lifecycleScope.launch {
            mViewModel.getUserPagingData().collect {
                this@RecommendUserFragment.adapter.submitData(it)
            }
        }
        mViewModel.mTotalNum.observe(this) {
            mRecommendUserHeaderAdapter.updateNum(it)
        }
    }

    override fun showEmpty() {
        showLoadStateView("暂无数据", 2, 0, 0, false)
    }
}
