/*
 * Screen with a collapsing header that shows commission totals and two tabbed fragment pages, one
 * for promoter statistics and one for commission details. init sets up the immersion bar, the
 * click actions and a one-shot layout listener, then builds the pager and starts loading data. The
 * layout listener measures how far the header can collapse and registers an offset listener. That
 * listener cross-fades the large header and the toolbar title. Commission figures come from
 * RecommendViewModel.mCommission and are written into two text views.
 */
package com.zaldeto.usercenter.ui.recommend

import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseLazyRefreshHeaderFragment
import com.zaldeto.core.base.vp.VpAdapter
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.usercenter.databinding.ActivityMyRecommendBinding
import com.zaldeto.usercenter.viewmodel.RecommendViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class RecommendEarningsActivity :
    Hilt_RecommendEarningsActivity() {

    private val mViewModel: RecommendViewModel by viewModels()

    private val createTitles = arrayOf("推广人统计", "佣金明细")

    override fun isUserImmersionBar() = false

    override fun init() {
        ImmersionBar.with(this)
            .titleBarMarginTop(mBinding.toolbar)
            .init()

        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.ruleInfo.onClick {
            navigationWeb(ApiUrlConst.RECOMMEND_INTEGRAL_RULE)
        }

        //监听toolbar是否完全收缩
        mBinding.toolbarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Collapse range is the layout height minus the status bar and action bar. For
                // example, 600 - 60 - 140 gives 400.
                val mVerticalOffset =
                    mBinding.toolbarLayout.height - QMUIDisplayHelper.getStatusBarHeight(this@RecommendEarningsActivity) - QMUIDisplayHelper.getActionBarHeight(
                        this@RecommendEarningsActivity
                    )
                // With a range of 400, an offset of -200 gives header alpha 0.5 and title alpha
                // 0.5. An offset of -390 leaves 10 px, which is under 15, so the title becomes
                // fully shown. An offset above -15 shows only the header.
                mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    if (abs(verticalOffset) < 15) {
                        //完全展开
                        mBinding.centerHeader.alpha = 1f
                        mBinding.toolbarTitle.alpha = 0f
                    } else if (mVerticalOffset - abs(verticalOffset) < 15) {
                        mBinding.centerHeader.alpha = 0f
                        mBinding.toolbarTitle.alpha = 1f
                    } else {
                        mBinding.centerHeader.alpha =
                            1 + verticalOffset.toFloat() / mVerticalOffset.toFloat()
                        mBinding.toolbarTitle.alpha = -verticalOffset.toFloat() / mVerticalOffset
                    }
                })
                // Removing the layout listener after the first pass keeps a single offset
                // listener. Otherwise each later layout would add another one.
                mBinding.toolbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mBinding.tvPoster.onClick {
            navigation("/uc/poster")
        }

        // 初始化 viewPager
        initVp()

        initObserve()
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)
        // Starts the fetch; the observer below fills in today's and total commission once
        // mCommission has a value.
        mViewModel.obtainCommission()
        mViewModel.mCommission.observe(this) { info ->
            mBinding.tvTodayRecommendEarning.text = "今日佣金 ${info.todayPromoteCount}"
            mBinding.tvRecommendEarning.text = info.totalPromoteCount
        }
    }

    private fun initVp() {
        val fragments = listOf<BaseLazyRefreshHeaderFragment<*>>(
            RecommendUserFragment.newInstance(),
            RecommendEarningsFragment.newInstance()
        )
        val adapter = VpAdapter(supportFragmentManager, fragments)
        mBinding.vp.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mBinding.vp.offscreenPageLimit = 2
        // Tab titles map to pages by index, so createTitles must stay in the same order as the
        // fragments list.
        mBinding.stl.setViewPager(mBinding.vp, createTitles)
    }
}
