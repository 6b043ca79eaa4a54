/*
 * Lists topics, either followed topics or those in a user's personal center, depending on the type
 * argument set in newInstance. createDataPage picks the endpoint path from that type and asks the
 * activity-scoped TopicListViewModel for a paging flow. It then feeds each page to
 * AttentionTopicAdapter. The same type also decides whether pull-to-refresh is on and which
 * empty-state text and image appear.
 */
package com.zaldeto.home.ui.attention

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.TopicListViewModel
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AttentionTopicFragment : BaseLazyRefreshFragment<AttentionTopicAdapter>() {

    /**
     * activityViewModels gives every fragment in the same activity one shared instance.
     */
    private val mViewModel: TopicListViewModel by activityViewModels()

    /**
     * Starts as FOLLOW_TYPE and is overwritten only in createDataPage, so showEmpty reflects the
     * argument only after that call has run.
     */
    private var type = FOLLOW_TYPE

    companion object {
        const val FOLLOW_TYPE = 1

        const val USER_CENTER_TYPE = 2

        /**
         * 用户关注的话题
         *
         * @param uid ""/用户ID
         */
        fun newInstance(type: Int =FOLLOW_TYPE, uid: String = ""): AttentionTopicFragment {
            val fragment = AttentionTopicFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_ID", uid)
            bundle.putInt("PARAMETER_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isEnableRefresh(): Boolean {
        // A bundle without PARAMETER_TYPE yields 0, so refresh stays off for every type except
        // FOLLOW_TYPE.
        return requireArguments().getInt("PARAMETER_TYPE") == FOLLOW_TYPE
    }

    override fun createdAdapter(): AttentionTopicAdapter {
        return AttentionTopicAdapter(requireActivity())
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(requireActivity(), R.color.gray_color_ee, requireActivity().dp2px(0.5f), requireActivity().dp2px(16f), requireActivity().dp2px(16f))
    }

    override fun createDataPage() {
        type = requireArguments().getInt("PARAMETER_TYPE")
        val uri = if (type == FOLLOW_TYPE) {
            "front/discovery/topic/topic/list"
        } else {
            "front/discovery/user/personal/center/limit/topic"
        }
        // A missing id becomes an empty string. The flow is collected in lifecycleScope, and each
        // new PagingData replaces the adapter's data.
        mViewModel.getFollowTopicPagingData(uri, requireArguments().getString("PARAMETER_ID") ?: "") // 关注话题接口
            .apply {
                lifecycleScope.launch {
                    collect {
                        adapter.submitData(it)
                    }
                }
            }
    }

    override fun showEmpty() {
        if (type == FOLLOW_TYPE) {
            showLoadStateView("暂无关注", loadEmptyImg = R.drawable.icon_load_follow_empty)
        } else {
            showLoadStateView("暂无数据", loadEmptyImg = R.drawable.icon_load_empty)
        }
    }

    override fun initView() {

    }
}
