/*
 * Hosts two HotDynamicFragment pages in a ViewPager2 under a two-tab strip, the first created with
 * "true" and the second with "false". Tab taps set the pager page, and a PageChangeCallback built
 * on the strip keeps the strip in step with swipes. On a RefreshEvent aimed at this class, it
 * posts a RefreshTabTypeEvent naming the flag of the visible page.
 */
package com.zaldeto.home.ui.hot

import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.RefreshTabTypeEvent
import com.flyco.tablayout.listener.OnTabSelectListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HotDynamiFragment : Hilt_HotDynamiFragment() {
    private val createTitles = arrayListOf(
        TabEntity("热门"),
        TabEntity("最新"),
    )
    private var fragments: List<HotDynamicFragment>? = null
    private var pageChangeCallback: PageChangeCallback? = null

    override fun initView() {
        initVp()
    }

    private fun initVp() {
        val vp2Adapter = Vp2Adapter(requireActivity()).apply {
            // The list order must match createTitles, since tab position and pager index are used
            // interchangeably.
            fragments = listOf(
                HotDynamicFragment.newInstance(true.toString()),
                HotDynamicFragment.newInstance(false.toString())
            )
            addFragments(fragments!!)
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

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is RefreshEvent && javaClass == messageEvent.activityClass) {
            // Page 0 was created with true.toString(), so "true" here names the same page as its
            // creation argument.
            val type = if (mBinding.vp.currentItem == 0) {
                "true"
            } else {
                "false"
            }
            EventBus.getDefault().post(RefreshTabTypeEvent(type))
        }
    }

    override fun onDestroy() {
        // Unregister before clearing the field so the pager no longer calls back into the strip
        // after destruction.
        if (pageChangeCallback != null && mBinding.vp != null) {
            mBinding.vp.unregisterOnPageChangeCallback(pageChangeCallback!!)// 移除监听
        }
        pageChangeCallback = null
        super.onDestroy()
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
