/*
 * Hosts search results as seven tabs, with one fragment per tab, all built from the key in the
 * launching intent. A ViewPager2 and a sliding tab strip are kept in step in both directions.
 * Selecting a tab moves the pager and bolds that title, while PageChangeCallback passes pager
 * swipes back to the strip. A SearchTabEvent from EventBus can also switch the page, because
 * registerEventBus returns true. Tapping the search box returns the key to the caller as
 * RESULT_OK, and Cancel closes the screen without a result.
 */
package com.zaldeto.home.ui.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.databinding.ActivitySearchResultBinding
import com.zaldeto.model.event.SearchTabEvent
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SearchResultActivity: Hilt_SearchResultActivity() {

    private var pageChangeCallback: PageChangeCallback? = null
    /**
     * Titles are added in init, and their order must match the fragments list in initVp so that
     * each tab index selects the right page.
     */
    private val createTitles = ArrayList<CustomTabEntity>()

    init {
        createTitles.add(TabEntity("综合"))
        createTitles.add(TabEntity("用户"))
        createTitles.add(TabEntity("商品"))
        createTitles.add(TabEntity("动态"))
        createTitles.add(TabEntity("文章"))
        createTitles.add(TabEntity("问答"))
        createTitles.add(TabEntity("话题"))
    }

    override fun init() {
        initVp()

        mBinding.tvCancel.onClick {
            finish()
            // Passing zero for both animations removes the exit animation.
            overridePendingTransition(0,0)
        }

        mBinding.edProduct.onClick {
            // Hands the original key back to the caller, which can then edit the search.
            backResult(intent.getStringExtra("PARAMETER_KEY"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(mSearchTabEvent: SearchTabEvent) {
        // The event index is used directly as the pager position, so it must fall within 0 to 6.
        mBinding.vp.currentItem = mSearchTabEvent.index
    }

    private fun backResult(key: String?){
        setResult(Activity.RESULT_OK, Intent().putExtra("PARAMETER_KEY",key))
        finish()
        overridePendingTransition(0,0)
    }

    private fun initVp() {
        val key = intent.getStringExtra("PARAMETER_KEY")?:""
        mBinding.edProduct.text = key
        val adapter = Vp2Adapter(this)
        val fragments = listOf(
            SearchSynthesisFragment.newInstance(key),
            SearchUserFragment.newInstance(key),
            SearchProductFragment.newInstance(key),
            SearchDynamicFragment.newInstance(key),
            SearchArtFragment.newInstance(key),
            SearchAskFragment.newInstance(key),
            SearchTopicFragment.newInstance(key))
        adapter.addFragments(fragments)
        mBinding.vp.adapter = adapter
        // With seven pages, a limit of 7 keeps every page alive, so switching tabs does not
        // recreate fragments or reload their data.
        mBinding.vp.offscreenPageLimit = 7
        mBinding.stl.setTabData(createTitles)
        // Read once after setTabData and then reused by the listener's loop.
        val tabCount = mBinding.stl.tabCount
        // Bolds the first title because the pager starts on page 0.
        mBinding.stl.getTitleView(0).typeface = Typeface.DEFAULT_BOLD
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
                // For example, selecting position 2 bolds title 2 and resets titles 0, 1 and 3 to
                // 6 to the normal typeface.
                for (j in 0 until tabCount) {
                    if (position == j) {
                        mBinding.stl.getTitleView(position).typeface = Typeface.DEFAULT_BOLD
                    } else {
                        mBinding.stl.getTitleView(j).typeface = Typeface.DEFAULT
                    }
                }
            }
            override fun onTabReselect(position: Int) {
            }
        })
        // Stored in a field so that onDestroy can unregister the same instance.
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        pageChangeCallback?.let {
            mBinding.vp.registerOnPageChangeCallback(it)
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun loadPageData() {

    }

    override fun onDestroy() {
        pageChangeCallback?.let {
            // Unregistering before super.onDestroy stops the pager from keeping a reference to the
            // tab strip.
            mBinding.vp?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }

}
