/*
 * Displays one pager page of point records. newInstance stores a type string in the arguments,
 * createDataPage passes it to the IntegralViewModel, and the resulting paging stream feeds a
 * WalletIntegralAdapter. A fixed empty state is shown when no records exist.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyNsRefreshFragment
import com.zaldeto.usercenter.viewmodel.IntegralViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IntegralWaterFragment : BaseLazyNsRefreshFragment<WalletIntegralAdapter>() {

    /**
     * Scoped to the host activity, so all pages share one instance and differ only by the type
     * they request.
     */
    private val mViewModel: IntegralViewModel by activityViewModels()

    companion object {
        fun newInstance(type: String): IntegralWaterFragment {
            val fragment = IntegralWaterFragment()
            fragment.arguments = bundleOf("PARAMETER_TYPE" to type)
            return fragment
        }
    }

    override fun initView() {

    }

    override fun createDataPage() {
        lifecycleScope.launch {
            // Falls back to "0" when the argument is absent; collection runs until the fragment's
            // lifecycle scope is cancelled.
            mViewModel.getWaterPagingData(requireArguments().getString("PARAMETER_TYPE", "0"))
                .collect { pagingData ->
                    adapter.submitData(pagingData)
                }
        }
    }

    override fun showEmpty() {
        showLoadStateView(
            "暂无积分记录", 2, 0, com.zaldeto.core.R.drawable.icon_load_integral_empty, false
        )
    }

    override fun createdAdapter(): WalletIntegralAdapter {
        return WalletIntegralAdapter(requireActivity())
    }

}
