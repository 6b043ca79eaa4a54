/*
 * Wallet home screen showing total, available and frozen commission plus the integral balance from
 * WalletMainViewModel. Tapping the wallet card opens the wallet detail route, tapping the integral
 * card opens the integral route, and back closes the screen. Figures load once in init and reload
 * on each RefreshPageEvent, because registerEventBus returns true.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.activity.viewModels
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.model.event.RefreshPageEvent
import com.zaldeto.usercenter.databinding.ActivityWalletMainBinding
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WalletMainActivity : Hilt_WalletMainActivity() {
    val mViewModel by viewModels<WalletMainViewModel>()

    override fun init() {
        transparentViewStatusBar(mBinding.llTitle)
        // One listener serves all three views; it is the clicked view.
        setOnClickListener(mBinding.clWallet, mBinding.ibBack, mBinding.clIntegral) {
            when (it) {
                mBinding.clWallet -> navigation("/uc/wallet/info")
                mBinding.clIntegral -> navigation("/uc/integral")
                mBinding.ibBack -> finish()
            }
        }
        initObserve()
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)
        mViewModel.obtainCommission()
        // The fields are read without null checks, so this observer expects every posted value to
        // be non-null.
        mViewModel.mCommission.observe(this) {
            mBinding.tvWallet.text = it.commissionCount
            mBinding.tvWalletUsed.text = it.commissionCountAvailable
            mBinding.tvWalletUnused.text = it.commissionCountFrozen
            // integral is shown here but not on the wallet detail screen, which shares this view
            // model type.
            mBinding.tvIntegral.text = it.integral
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(mRefreshPageEvent: RefreshPageEvent) {
        // The same reload as in init; the observer then rewrites all four fields.
        mViewModel.obtainCommission()
    }

    override fun isUserImmersionBar() = false

    override fun registerEventBus(): Boolean = true
}
