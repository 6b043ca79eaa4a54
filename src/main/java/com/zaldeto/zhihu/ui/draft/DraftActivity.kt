/*
 * Shows a back button and a tab strip bound to a ViewPager2 holding three DraftListFragment pages,
 * each created with a different numeric argument. Selecting a tab sets the pager's current item,
 * and a PageChangeCallback built on the tab strip carries page swipes back to the tabs, so the two
 * stay in step. On destroy the activity fetches a DraftSaveProvider through ARouter and asks it to
 * update the draft count, then unregisters the page callback.
 */
package com.zaldeto.zhihu.ui.draft

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.zhihu.databinding.ActivityDraftBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DraftActivity : Hilt_DraftActivity() {


    /**
     * Tab order must match the fragmentList order in initVp, because a tab position is used
     * directly as the pager index.
     */
    private val createTitles = arrayListOf<CustomTabEntity>(
        TabEntity("动态"),
        TabEntity("文章"),
        TabEntity("回答"),
    )


    /**
     * Kept as a field so onDestroy can unregister the same instance that initVp registered; it is
     * null before initVp runs and after destroy.
     */
    private var pageChangeCallback: PageChangeCallback? = null

    override fun init() {
        mBinding.ivBack.onClick {
            finish()
        }
        initVp()
    }


    private fun initVp() {
        val fragmentList = mutableListOf(
            DraftListFragment.newInstance(4),
            DraftListFragment.newInstance(3),
            DraftListFragment.newInstance(6),
        )
        val adapter = Vp2Adapter(this).apply {
            addFragments(fragmentList)
        }
        mBinding.vp.adapter = adapter

        mBinding.stl.setTabData(createTitles)
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        pageChangeCallback =  PageChangeCallback(mBinding.stl)
        pageChangeCallback?.let {
            mBinding.vp.registerOnPageChangeCallback(it)
        }
        // With three pages, a limit of 3 keeps every fragment alive off screen, so switching tabs
        // does not rebuild any list.
        mBinding.vp.offscreenPageLimit = 3
    }

    override fun onDestroy() {
        // Runs before the callback is removed and before super.onDestroy.
        updateDraft()
        pageChangeCallback?.let { mBinding.vp?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroy()
    }

    private fun updateDraft(){
        // The navigation() result is cast without a check, so a route resolving to another type
        // throws here during onDestroy.
        ARouter.getInstance().build("/zhihu/deaft/provider").navigation().let {
            (it as DraftSaveProvider).updateDraftNum()
        }
    }

}
