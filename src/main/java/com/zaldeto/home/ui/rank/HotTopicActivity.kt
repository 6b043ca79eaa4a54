/*
 * Shows a ranking screen with two tabs, hot and latest, under a collapsing header. init sets up
 * the immersive status bar, then the title area with its offset listener, then the ViewPager2 with
 * one TopicRankFragment per tab. Tapping a tab moves the pager. A PageChangeCallback built with
 * the tab strip is registered on the pager. The callback is kept in a field so onDestroy can
 * unregister that same instance.
 */
package com.zaldeto.home.ui.rank

import androidx.core.content.ContextCompat
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.visible
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityHomeRankBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * 热门话题
 */
@AndroidEntryPoint
class HotTopicActivity : Hilt_HotTopicActivity() {

    /**
     * Holds the callback registered in initVp so onDestroy can unregister it; it is null before
     * initVp and after destroy.
     */
    private var pageChangeCallback:PageChangeCallback? = null


    /**
     * Tab order must match the fragment list in initVp: index 0 gets the fragment created with
     * true, index 1 the one created with false.
     */
    private val createTitles = arrayListOf<CustomTabEntity>(
        TabEntity("热门"),
        TabEntity("最新"),
    )

    override fun init() {
        // With fitsSystemWindows(false) the header content draws under the status bar, which is
        // why the toolbar is later made transparent.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()

        initTitle()
        initVp()

        mBinding.llAddTopic.onClick {
            navigation("/zhihu/topic/publish")
        }
    }

    private fun initTitle() {
        transparentViewStatusBar(mBinding.toolbar)
        mBinding.tvTitle.text = "热门话题"

        mBinding.ivSearch.onClick {
            navigation("/search/main")
        }

        mBinding.ivBack2.onClick { finish() }

        // AppBarLayout reports 0 when fully expanded and more negative values as it collapses, so
        // the style flips once the header has scrolled more than 80dp; on a density-3 screen dp2px
        // gives 240, so an offset of -241 selects the collapsed style.
        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            Timber.d("verticalOffset:${verticalOffset}  btnInviteHeight::${QMUIDisplayHelper.dp2px(this, 80)}")
            if (verticalOffset < -QMUIDisplayHelper.dp2px(this, 80)) {
                // In the collapsed state the icons are tinted black over a white scrim, the title
                // shows and the status bar uses dark text.
                mBinding.ivBack2.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.black
                    ), android.graphics.PorterDuff.Mode.MULTIPLY
                )
                mBinding.ivSearch.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.black
                    ), android.graphics.PorterDuff.Mode.MULTIPLY
                )
                mBinding.tvTitle.visible()
                mBinding.ctHeader.setContentScrimResource(R.color.white)
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            } else {
                // In the expanded state the icons are tinted white over a transparent scrim and
                // the status bar uses light text; invisible() keeps the title's layout space, so
                // nothing shifts.
                mBinding.ivBack2.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.white
                    ), android.graphics.PorterDuff.Mode.MULTIPLY
                )
                mBinding.ivSearch.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.white
                    ), android.graphics.PorterDuff.Mode.MULTIPLY
                )
                mBinding.tvTitle.invisible()
                mBinding.ctHeader.setContentScrimResource(R.color.transparent)
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }
    }

    private fun initVp() {
        // The adapter is built from this activity, and its page count and order come from the
        // fragment list added below.
        val mAdapter = Vp2Adapter(this)
        val realFragments = listOf(TopicRankFragment.newInstance(true), TopicRankFragment.newInstance(false))
        mAdapter.addFragments(realFragments)

        mBinding.vp.adapter = mAdapter
        mBinding.stl.setTabData(createTitles)


        setChaneListener(0, realFragments)

        // Tab taps drive the pager; reselecting the current tab does nothing.
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Registered only after the adapter and tab data are set; the callback is built around the
        // tab strip.
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun setChaneListener(position: Int, fragments: List<TopicRankFragment>) {
        mBinding.llAddTopic.visible()
    }

    override fun loadPageData() {

    }

    /**
     * 是否使用ImmersionBar 动态修改状态栏文字
     */
    override fun isUserImmersionBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy and clears the field, so the pager keeps no reference
        // to the callback.
        pageChangeCallback?.apply {
            mBinding.vp?.unregisterOnPageChangeCallback(this)
        }
        pageChangeCallback = null
        super.onDestroy()
    }

}
