/*
 * Hosts the attention screen: a titled page with three tabs backed by a ViewPager2 of fragments,
 * each built for the same uid. mUid starts as the signed-in user's uid and is overwritten from the
 * route extra in init before the fragments are created, so another user's follows can be shown.
 * Tab taps drive the pager. A PageChangeCallback built with the tab layout is registered on the
 * pager and removed again in onDestroy.
 */
package com.zaldeto.home.ui.attention

import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.databinding.ActivityMyFollowBinding
import com.zaldeto.model.user.XHJUserHelper
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAttentionActivity : Hilt_MyAttentionActivity() {

    /**
     * Titles must stay in the same order as the fragments added in initVp, because a tab index is
     * used directly as a page index.
     */
    private val createTitles = arrayListOf<CustomTabEntity>(TabEntity("用户"), TabEntity("话题"), TabEntity("问题"))

    private var pageChangeCallback: PageChangeCallback? = null

    // Filled from the "PARAMETER_ID" extra by MyAttentionActivity$$ARouter$$Autowired
    @JvmField
    var mUid = XHJUserHelper.userInfo().uid

    override fun init() {
        // Must run before initVp, which reads mUid when building the fragments.
        routerInject(this)
        initTitle()
        initVp()
    }

    private fun initTitle() {
        mTitleBar.setTitle("我的关注")
    }

    private fun initVp() {
        val vp2Adapter = Vp2Adapter(this)
        vp2Adapter.addFragments(
            listOf(
                AttentionUserFragment.newInstance(mUid),
                AttentionTopicFragment.newInstance(uid = mUid),
                AttentionAskFragment.newInstance(mUid)
            )
        )
        mBinding.vp.adapter = vp2Adapter
        mBinding.stl.setTabData(createTitles)
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting a tab moves the pager to the page with the same index.
                mBinding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        pageChangeCallback = PageChangeCallback(mBinding.stl)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy, so the pager no longer holds it
        // once the activity is gone.
        pageChangeCallback?.let {
            mBinding.vp?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
