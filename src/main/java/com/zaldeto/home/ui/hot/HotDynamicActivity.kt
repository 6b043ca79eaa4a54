/*
 * Shows the same two-tab ViewPager2 of HotDynamicFragment pages as a standalone screen, with a
 * title bar whose right search icon navigates to "/search/main". init sets up the title bar first,
 * then the pager, the tab strip and a PageChangeCallback, which onDestroy removes again.
 */
package com.zaldeto.home.ui.hot

import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.R
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotDynamicActivity : Hilt_HotDynamicActivity() {
    private val createTitles = arrayListOf(
        TabEntity("热门"),
        TabEntity("最新"),
    )
    private var pageChangeCallback: PageChangeCallback? = null

    override fun init() {
        initTitle()
        initVp()
    }

    private fun initTitle() {
        mTitleBar.setTitle("动态广场")
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.icon_search))
        mTitleBar.rightView.onClick {
            navigation("/search/main")
        }
    }

    private fun initVp() {
        // Fragments are created with "true" then "false", in the same order as the tab titles, so
        // a tab position equals a pager index.
        val vp2Adapter = Vp2Adapter(this).apply {
            addFragments(
                listOf(
                    HotDynamicFragment.newInstance(true.toString()),
                    HotDynamicFragment.newInstance(false.toString())
                )
            )
        }
        mBinding.vp.adapter = vp2Adapter
        mBinding.stl.setTabData(createTitles)
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        // The callback is unregistered before the field is cleared, so the pager does not hold it
        // past destruction.
        if (pageChangeCallback != null && mBinding.vp != null) {
            mBinding.vp.unregisterOnPageChangeCallback(pageChangeCallback!!)// 移除监听
        }
        pageChangeCallback = null
        super.onDestroy()
    }

    /**
     * Left empty, since the screen's content comes from the fragments added in initVp.
     */
    override fun loadPageData() {

    }
}
