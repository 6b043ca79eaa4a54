/*
 * Shows paged user search results for a key passed in the fragment's arguments, streaming pages
 * from the activity-scoped SearchViewModel into SearchUserAdapter. searchKey is lateinit and set
 * only in createdAdapter, so that call must come before createDataPage reads it. Item clicks open
 * the user info page with the clicked value. Follow clicks go through the shared
 * CommonFollowViewModel, and its status updates refresh the matching row.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.CommonFollowViewModel
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.home.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchUserFragment : BaseLazyRefreshFragment<SearchUserAdapter>() {

    private lateinit var searchKey: String
    private val mViewModel: SearchViewModel by activityViewModels()
    private val mCommonFollowViewModel: CommonFollowViewModel by activityViewModels()

    companion object {

        // The key is stored in arguments under "PARAMETER_KEY", the same name createdAdapter reads
        // back, so it survives fragment recreation.
        fun newInstance(key: String): SearchUserFragment {
            val fragment = SearchUserFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_KEY", key)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity,
            com.zaldeto.core.R.color.gray_color_ee,
            dp2px(activity, 0.5f),
            dp2px(activity, 18f),
            dp2px(activity, 18f)
        )
    }

    override fun createdAdapter(): SearchUserAdapter {
        // A missing argument gives an empty key rather than null, and the same key is handed to
        // the adapter.
        searchKey = arguments?.getString("PARAMETER_KEY") ?: ""
        return SearchUserAdapter(searchKey)
    }

    override fun initView() {
    }

    override fun createDataPage() {
        val pagingData = mViewModel.getSearchUserPagingData(searchKey)
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            pagingData.collect {
                adapter.submitData(it)
            }
        }
        adapter.mItemClick.observe(this) {
            activity.navigationWithId("/home/info", it)
        }
        adapter.mFollowClick.observe(this) {
            mCommonFollowViewModel.followUser(it)
        }
        // Follow results come back through the shared view model, and only the reported position
        // is refreshed in the adapter.
        mCommonFollowViewModel.mFollowQuestionStatus.observe(this){
            adapter.updateFollowState(it.position)
        }
    }

    override fun showEmpty() {
        showLoadStateView("没有搜索到相关结果", 2, 0, com.zaldeto.core.R.drawable.icon_load_search_empty)
    }
}
