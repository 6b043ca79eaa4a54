/*
 * Shows a screen with a collapsing header and two ranking pages in a ViewPager2, kept in step with
 * a sliding tab strip. init sets up the status bar, then initTitle wires the header buttons and
 * the collapse listener, then initVp builds the pager and tabs. Tapping a tab moves the pager
 * through onTabSelect, and swiping the pager updates the tabs through the registered
 * PageChangeCallback, which onDestroy unregisters and clears.
 */
package com.zaldeto.home.ui.rank

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityHomeRankBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HotArtActivity:  Hilt_HotArtActivity() {
    /**
     * Two tab titles, in the same order as the fragments added in initVp; the tab position is used
     * directly as the pager index, so both lists must keep the same length and order.
     */
    private val createTitles = arrayListOf<CustomTabEntity>(
        TabEntity("\u70ed\u95e8"),
        TabEntity("\u6700\u65b0"),
    )
    /**
     * Kept so onDestroy can unregister the same instance that was registered; it is null before
     * initVp and after destruction.
     */
    private var pageChangeCallback: PageChangeCallback? = null

    override fun isUserImmersionBar(): Boolean {
        return false
    }

    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
        transparentViewStatusBar(mBinding.toolbar)
        mBinding.ivBg.setBackgroundResource(R.drawable.hot_art_top)
        initTitle()
        initVp()
    }

    private fun initTitle() {
        mBinding.ivSearch.onClick {
            navigation("/search/main")
        }
        mBinding.ivBack2.onClick {
            finish()
        }
        // Switch header colors and status bar font once the app bar is collapsed past 80dp
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            Timber.d("verticalOffset:${verticalOffset}  btnInviteHeight::${QMUIDisplayHelper.dp2px(this, 80)}")
            // verticalOffset is 0 when fully expanded and grows more negative as the header
            // collapses; at 3x density 80dp is 240px, so -241 takes this branch and -240 does not.
            if (verticalOffset < -QMUIDisplayHelper.dp2px(this, 80)) {
                // The icons are tinted black so they stay visible against the white scrim set
                // below.
                mBinding.ivBack2.setColorFilter(ContextCompat.getColor(this, R.color.black),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.ivSearch.setColorFilter(ContextCompat.getColor(this, R.color.black),
                                                PorterDuff.Mode.MULTIPLY)
                mBinding.tvTitle.visible()
                mBinding.ctHeader.setContentScrimResource(R.color.white)
                // Dark status bar icons are needed over the white scrim; the listener runs on
                // every offset change, so these calls repeat while scrolling.
                ImmersionBar.with(this).apply {
                    statusBarDarkFont(true)
                    init()
                }
            } else {
                mBinding.ivBack2.setColorFilter(ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.ivSearch.setColorFilter(ContextCompat.getColor(this, R.color.white),
                                                PorterDuff.Mode.MULTIPLY)
                mBinding.tvTitle.invisible()
                mBinding.ctHeader.setContentScrimResource(R.color.transparent)
                ImmersionBar.with(this).apply {
                    statusBarDarkFont(false)
                    init()
                }
            }
        })
    }

    override fun loadPageData() {

    }

    private fun initVp() {
        // Page 0 is created with true and page 1 with false, matching the order of createTitles.
        mBinding.vp.adapter = Vp2Adapter(this).apply {
            addFragments(
                listOf(
                    ArtRankFragment.newInstance(true),
                    ArtRankFragment.newInstance(false)
                )
            )
        }

        mBinding.stl.setTabData(createTitles)

        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Handles the reverse direction: swiping the pager updates the selected tab.
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Unregisters the callback before super.onDestroy so the pager stops calling into the tab
     * strip.
     */
    override fun onDestroy() {
        pageChangeCallback?.apply {
            mBinding.vp?.unregisterOnPageChangeCallback(this)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
