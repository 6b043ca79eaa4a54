/*
 * Shows the user's commission totals (all, available, frozen) above a three-tab pager of
 * WalletWaterFragment lists. init runs router injection, the status-bar setup, observation, click
 * wiring and pager setup, in that order. obtainCommission is called once when observation starts
 * and again for each RefreshPageEvent. The header is refreshed only through mCommission, never set
 * directly.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.activity.viewModels
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.vp.VpAdapter
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.model.event.RefreshPageEvent
import com.zaldeto.usercenter.databinding.ActivityWalletEarningsInfoBinding
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：我的钱包
 */
@AndroidEntryPoint
class WalletInfoActivity : Hilt_WalletInfoActivity() {
    val mViewModel by viewModels<WalletMainViewModel>()
    /**
     * Tab labels in pager order: index 0 labels the fragment made with "0", index 1 with "1",
     * index 2 with "2".
     */
    private val createTitles = arrayOf("全部", "收入", "支出")

    override fun init() {
        this.routerInject(this)
        transparentViewStatusBar(mBinding.llTopbar)
        initObserve()
        initOnClick()
        initVp()
    }

    private fun initOnClick() {
        setOnClickListener(mBinding.ibBack, mBinding.tvWithout) {
            when (it) {
                mBinding.ibBack -> finish()
                mBinding.tvWithout -> navigation("/uc/without")
            }
        }
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)
        // Requesting before observing loses nothing: LiveData hands its latest value to an
        // observer once the activity is active.
        mViewModel.obtainCommission()
        mViewModel.mCommission.observe(this) {
            // A null commission value shows a dash in all three fields instead of clearing them.
            mBinding.tvAllWallet.text = it?.commissionCount ?: "—"
            mBinding.tvUsableWallet.text = it?.commissionCountAvailable ?: "—"
            mBinding.tvFreezeWallet.text = it?.commissionCountFrozen ?: "—"
        }
    }

    private fun initVp() {
        val mFragments = listOf(
            WalletWaterFragment.newInstance("0"),
            WalletWaterFragment.newInstance("1"),
            WalletWaterFragment.newInstance("2")
        )
        val mAdapter = VpAdapter(supportFragmentManager, mFragments)
        mBinding.mainFeedsViewpager.adapter = mAdapter
        // With three pages and a limit of 3, every page stays alive, so switching tabs does not
        // recreate any list.
        mBinding.mainFeedsViewpager.offscreenPageLimit = mFragments.size
        // createTitles must have one entry per page; both hold three.
        mBinding.stl.setViewPager(mBinding.mainFeedsViewpager, createTitles)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(mRefreshPageEvent: RefreshPageEvent) {
        // EventBus calls this on the main thread, so the reload starts from the UI thread.
        mViewModel.obtainCommission()
    }

    override fun isUserImmersionBar() = false

    override fun registerEventBus(): Boolean = true
}
