/*
 * Shows the user's point totals above a tabbed pager of point record lists. init sets up routing,
 * the status bar, the totals observer, the click handlers and finally the pager. The totals come
 * from WalletMainViewModel, while each pager page is an IntegralWaterFragment built with its own
 * type string.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.base.vp.VpAdapter
import com.zaldeto.usercenter.databinding.ActivityIntegralEarningsInfoBinding
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntegralMainActivity : Hilt_IntegralMainActivity() {

    override fun init() {
        routerInject(this)
        transparentViewStatusBar(mBinding.llTopbar)
        initObserve()
        initOnClick()
        initVp()
    }

    override fun isUserImmersionBar() = false

    private val mViewModel by viewModels<WalletMainViewModel>()
    /**
     * Tab titles pair with the fragments in initVp by position, so both lists must keep the same
     * order and length.
     */
    private val createTitles = arrayOf("全部", "收入", "支出")

    private fun initVp() {
        val fragments = listOf(
            IntegralWaterFragment.newInstance("0"),
            IntegralWaterFragment.newInstance("1"),
            IntegralWaterFragment.newInstance("2")
        )
        val vpAdapter = VpAdapter(supportFragmentManager, fragments)
        mBinding.mainFeedsViewpager.adapter = vpAdapter
        // Every page stays alive off screen, so switching tabs does not rebuild a page and reload
        // its list.
        mBinding.mainFeedsViewpager.offscreenPageLimit = fragments.size
        mBinding.stl.setViewPager(mBinding.mainFeedsViewpager, createTitles)
    }

    private fun initOnClick() {
        val views = arrayOf(
            mBinding.ibBack, mBinding.tvWithout
        )
        setOnClickListener(*views) {
            when (it) {
                mBinding.ibBack -> finish()
                // The rule page opens as a web view at a fixed URL constant.
                mBinding.tvWithout -> navigationWeb(ApiUrlConst.URL_INTEGRAL_RULE)
            }
        }
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)

        // Requests the totals; the result arrives through mIntegral, and the observer below fills
        // the four fields.
        mViewModel.obtainIntegral()
        mViewModel.mIntegral.observe(this, Observer {
            // A null value puts a dash in all four fields instead of numbers.
            mBinding.tvAllIntegral.text = if (it == null) "—" else it.sumIntegral.toString()
            mBinding.tvCreationHint.text = if (it == null) "—" else it.deductionIntegral.toString()
            mBinding.tvLikeNumHint.text = if (it == null) "—" else it.integral.toString()
            mBinding.tvFansHint.text = if (it == null) "—" else it.frozenIntegral.toString()
        })
    }

}
