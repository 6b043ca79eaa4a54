/*
 * Hosts the paged transaction list for one type. newInstance stores the type in the arguments, and
 * createDataPage reads it back, falling back to "0". It then streams paging data from the
 * activity-scoped WalletMainViewModel into a WalletWaterAdapter. A RefreshPageEvent delivered on
 * the main thread reloads the list, and the base class drives these overridden hooks.
 */
package com.zaldeto.usercenter.ui.wallet

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyNsRefreshFragment
import com.zaldeto.model.event.RefreshPageEvent
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletWaterFragment :
    BaseLazyNsRefreshFragment<WalletWaterAdapter>() {

    /**
     * The view model is scoped to the hosting activity, so other fragments in that activity share
     * this instance.
     */
    private val mViewModel by activityViewModels<WalletMainViewModel>()

    companion object {
        fun newInstance(type: String) =
            WalletWaterFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in createDataPage.
                    putString("PARAMETER_TYPE", type)
                }
            }
    }

    override fun initView() {
    }

    override fun createdAdapter(): WalletWaterAdapter {
        return WalletWaterAdapter(activity)
    }

    override fun createDataPage() {
        // Collection runs in lifecycleScope and stops when the fragment's lifecycle is destroyed;
        // each new PagingData emission replaces the one being shown.
        lifecycleScope.launch {
            val type = requireArguments().getString("PARAMETER_TYPE", "0")
            mViewModel.getWaterPagingData(type).collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty(){
        showLoadStateView(
            "暂无交易记录",
            2,
            loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_wallter_empty
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(mRefreshPageEvent: RefreshPageEvent) {
        // This drops the loaded pages and reloads from the first page, because WalletWaterSource
        // returns no refresh key.
        adapter.refresh()
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which onRefresh needs.
     */
    override fun registerEventBus(): Boolean {
        return true
    }


}
