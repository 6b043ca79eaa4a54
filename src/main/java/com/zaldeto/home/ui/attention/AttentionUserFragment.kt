/*
 * Shows a paged list of the users followed by the uid passed in the arguments, as one tab of the
 * attention screen. Paging data from the activity-scoped AttentionViewModel is streamed into
 * SearchUserAdapter. Row clicks open the "/home/info" route, and follow clicks go to the
 * activity-scoped CommonFollowViewModel. Its follow-status updates are fed back into the adapter
 * by row position. Both view models are shared with the host activity and its other fragments.
 */
package com.zaldeto.home.ui.attention

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.CommonFollowViewModel
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.home.R
import com.zaldeto.home.ui.search.SearchUserAdapter
import com.zaldeto.home.viewmodel.AttentionViewModel
import kotlinx.coroutines.launch

class AttentionUserFragment : BaseLazyRefreshFragment<SearchUserAdapter>() {

    private val mViewModel: AttentionViewModel by activityViewModels()
    private val mCommonFollowViewModel: CommonFollowViewModel by activityViewModels()

    companion object {

        // The uid is stored under "PARAMETER_ID", the same key createDataPage reads back.
        fun newInstance(uid: String): AttentionUserFragment {
            val fragment = AttentionUserFragment()
            fragment.arguments = Bundle().apply {
                putString("PARAMETER_ID", uid)
            }
            return fragment
        }
    }

    override fun createdAdapter(): SearchUserAdapter = SearchUserAdapter()

    override fun initView() {
    }

    override fun createDataPage() {
        // requireArguments throws if no bundle was set, while a bundle without the key yields an
        // empty uid.
        val uid = requireArguments().getString("PARAMETER_ID", "")
        val result = mViewModel.getFollowUserPagingData(true, uid)
        lifecycleScope.launch {
            // Each emitted PagingData replaces the adapter's current pages, and collection stops
            // when the fragment's lifecycle scope is cancelled.
            result.collect {
                adapter.submitData(it)
            }
        }
        adapter.mItemClick.observe(this) {
            requireActivity().navigationWithId("/home/info", it)
        }
        adapter.mFollowClick.observe(this) {
            mCommonFollowViewModel.followUser(it)
        }
        // The status carries the position of the row that was followed, so the adapter is told
        // which row's follow state to update.
        mCommonFollowViewModel.mFollowQuestionStatus.observe(this) {
            adapter.updateFollowState(it.position)
        }
    }


    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            requireActivity(),
            com.zaldeto.core.R.color.gray_color_ee,
            requireActivity().dp2px(0.5f),
            requireActivity().dp2px(16f),
            requireActivity().dp2px(16f)
        )
    }

    override fun showEmpty() {
        showLoadStateView("暂无关注", loadEmptyImg = R.drawable.icon_load_follow_empty)
    }


}
