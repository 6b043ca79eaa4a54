/*
 * Hosts a two-tab screen of hot Q&A rankings under a collapsing header. init turns off
 * fitsSystemWindows for the immersive status bar, then sets up the title bar and its scroll
 * listener, then a ViewPager2 holding two QARankFragment pages. The tab strip and the pager follow
 * each other: a tab tap sets the pager item, and a PageChangeCallback built on the strip is
 * registered on the pager. That callback is held in a field so onDestroy can remove it.
 */
package com.zaldeto.home.ui.rank

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import com.zaldeto.core.base.BaseActivity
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

import timber.log.Timber

class HotAnswerActivity : BaseActivity<ActivityHomeRankBinding>() {
    private var pageChangeCallback: PageChangeCallback? = null

    /**
     * The first title pairs with position 0, which is newInstance(true), and the second with
     * newInstance(false), so this order must match the list in initVp.
     */
    private val createTitles: ArrayList<CustomTabEntity> = arrayListOf(
        TabEntity("热门"),
        TabEntity("最新"))

    override fun isUserImmersionBar(): Boolean {
        return false
    }

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
        transparentViewStatusBar(mBinding.toolbar)
        mBinding.ivBg.setBackgroundResource(R.drawable.bg_qa_header)
        initTitle()
        initVp()
    }

    private fun initTitle() {
        mBinding.tvTitle.text = "热门问答"
        mBinding.ivSearch.onClick {
            navigation("/search/main")
        }
        mBinding.ivBack2.onClick {
            finish()
        }
        // Once the header scrolls past 80dp, switch the toolbar to its collapsed (dark-on-white) look
        mBinding.appBar.addOnOffsetChangedListener { layout: AppBarLayout?, verticalOffset: Int ->
            Timber.d("verticalOffset:$verticalOffset  btnInviteHeight::${QMUIDisplayHelper.dp2px(this, 80)}")
            // verticalOffset is 0 when the header is fully expanded and turns negative as it
            // collapses. At 3x density the threshold is -240px, so an offset of -250 picks the
            // dark icons and the white scrim.
            if (verticalOffset < -QMUIDisplayHelper.dp2px(this, 80)) {
                mBinding.ivBack2.setColorFilter(
                    ContextCompat.getColor(this, R.color.black),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.ivSearch.setColorFilter(
                    ContextCompat.getColor(this, R.color.black),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.tvTitle.visible()
                mBinding.ctHeader.setContentScrimResource(R.color.white)
                // Dark status-bar text is needed once the white scrim shows. This call and the one
                // in the else branch run on every offset change, not only when the threshold is
                // crossed.
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                mBinding.ivBack2.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.ivSearch.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.MULTIPLY)
                mBinding.tvTitle.invisible()
                mBinding.ctHeader.setContentScrimResource(R.color.transparent)
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init()
            }
        }
    }

    private fun initVp() {
        val vp2Adapter = Vp2Adapter(this)
        val list = listOf(
            QARankFragment.newInstance(true),
            QARankFragment.newInstance(false))
        vp2Adapter.addFragments(list)
        mBinding.vp.adapter = vp2Adapter
        mBinding.stl.setTabData(createTitles)
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab taps drive the pager, and reselecting a tab does nothing.
            override fun onTabSelect(position: Int) = mBinding.vp.setCurrentItem(position)

            override fun onTabReselect(position: Int) {}
        })

        // The callback is kept in a field so onDestroy can unregister this exact instance.
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun loadPageData() {}

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy and then cleared. The null check
        // covers an activity destroyed before initVp ran.
        if (pageChangeCallback != null) {
            mBinding.vp.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
