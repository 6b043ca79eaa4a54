/*
 * Hosts two tabs, "推荐" and "好友", over a ViewPager2, with one fragment per tab built from the
 * injected route arguments. Selecting a tab moves the pager. A PageChangeCallback given the tab
 * layout is registered on the pager, and onDestroy removes it again. The search button opens the
 * invite search route with the same arguments.
 */
package com.zaldeto.zhihu.ui.invite

import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.navigationWithTransition
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.zhihu.databinding.ActivityInviteUserBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteUserActivity : Hilt_InviteUserActivity() {
    lateinit var productId: String

    lateinit var title: String

    lateinit var mType: String
    private var pageChangeCallback: PageChangeCallback? = null

    private val createTitles = arrayListOf<CustomTabEntity>(
        TabEntity("推荐"),
        TabEntity("好友")
    )


    override fun init() {
        // Must run before initVp and the click handlers, because productId, mType and title are
        // lateinit and reading them uninitialised throws UninitializedPropertyAccessException.
        routerInject(this)
        initVp()
        setOnClickListener(mBinding.ivBack, mBinding.rlSearch) {
            when (it) {
                mBinding.ivBack -> finish()
                mBinding.rlSearch -> this@InviteUserActivity.navigationWithTransition(
                    "/zhihu/invite/search",
                    productId, mType, title
                )
            }
        }
    }

    private fun initVp() {
        val adapter = Vp2Adapter(this)
        // The fragment order matches createTitles, so a tab index is also the page index; the
        // friends fragment receives no type.
        adapter.addFragments(
            listOf(
                RecommendInviteFragment.instance(productId, mType, title),
                InviteFriendFragment.instance(productId, title)
            )
        )
        mBinding.vp.adapter = adapter
        mBinding.ctlTab.setTabData(createTitles)
        mBinding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        // Kept in a field so that onDestroy can unregister this same instance.
        pageChangeCallback = PageChangeCallback( mBinding.ctlTab)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)

    }
    override fun onDestroy() {
        // Nulling the field afterwards means a second pass unregisters nothing.
        pageChangeCallback?.let { mBinding.vp?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback=null
        super.onDestroy()
    }
}
