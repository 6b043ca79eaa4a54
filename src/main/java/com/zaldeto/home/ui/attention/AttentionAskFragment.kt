/*
 * Shows a paged list of question entries. It takes one PagingData flow from the activity-scoped
 * AttentionViewModel and pushes each emission into AttentionQuestionAdapter. It also supplies the
 * list divider and the empty-state view to the base fragment.
 */
package com.zaldeto.home.ui.attention

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.R
import com.zaldeto.home.viewmodel.AttentionViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 关注问答
 */
class AttentionAskFragment : BaseLazyRefreshFragment<AttentionQuestionAdapter>() {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so sibling fragments share the
     * same instance.
     */
    private val mViewModel by activityViewModels<AttentionViewModel>()

    companion object {
        // The uid goes into the arguments under the key PARAMETER_ID, so any reader of the
        // arguments must use that exact key.
        fun newInstance(uid: String): AttentionAskFragment {
            val fragment = AttentionAskFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_ID", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun addLinear() {
        // Divider thickness and insets are given in dp and converted to pixels here.
        mBinding.recyclerView.linearVerDec10(
            requireActivity(), com.zaldeto.core.R.color.gray_color_ee,
            requireActivity().dp2px(0.5f),
            requireActivity().dp2px(16f), requireActivity().dp2px(16f)
        )
    }

    override fun createdAdapter() = AttentionQuestionAdapter(requireActivity())

    override fun createDataPage() {
        val pagingData = mViewModel.getFollowAskPagingData()
        // Collection runs in lifecycleScope, so it is cancelled together with the fragment.
        lifecycleScope.launch {
            pagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView(
            "暂无关注",
            loadEmptyImg = R.drawable.icon_load_follow_empty
        )
    }

    override fun initView() {
    }
}
