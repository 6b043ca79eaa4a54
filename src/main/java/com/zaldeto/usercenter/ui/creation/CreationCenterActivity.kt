/*
 * Builds the creation-center screen. Its parts are a title bar whose right button navigates to
 * /uc/without, totals for reads, product views and earnings from CreationCenterViewModel, a list
 * of creation entries that open web pages, and a five-tab pager of per-type content. init creates
 * the list adapter before initObserve, because the info observer fills that adapter. The view
 * model request is fired before the observers are attached. Both LiveData results then update the
 * views as they arrive.
 */
package com.zaldeto.usercenter.ui.creation

import android.widget.TextView
import androidx.activity.viewModels
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.common.FixFragmentPagerAdapter
import com.zaldeto.core.common.UserTopicFragment
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityCreationCenterBinding
import com.zaldeto.usercenter.viewmodel.CreationCenterViewModel
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreationCenterActivity : Hilt_CreationCenterActivity() {

    val mViewModel by viewModels<CreationCenterViewModel>()
    /**
     * The order must match the fragments list in initVp, because each title goes to the tab at the
     * same index.
     */
    private val createTitles = listOf("动态", "文章", "问题", "回答", "话题")
    private lateinit var mUcCreateAdapter: UcCreateAdapter

    override fun init() {
        mTitleBar.setTitle("创作中心")
        mTitleBar.setRightTitle("提现")
        mTitleBar.getRightView().onClick { navigation("/uc/without") }
        mBinding.rvCreation.isNestedScrollingEnabled = false
        mBinding.rvCreation.linearVer(this)
        mUcCreateAdapter = UcCreateAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = (adapter as UcCreateAdapter).data[position]
                // Appends the tapped item's name to the agreement base URL. For example, name "x"
                // opens URL_AGREEMENT followed by "x".
                navigationWeb("${ApiUrlConst.URL_AGREEMENT}${item.name}")
            }
        }
        mBinding.rvCreation.adapter = mUcCreateAdapter
        addOnClickListener()
        initObserve()
        initVp()
    }

    private fun initObserve() {
        mViewModel.obtainSignInfo()
        mViewModel.mCreationCenterEntity.observe(this) {
            mBinding.apply {
                tvAllWatch.text = it.allReadNum
                tvTodayWatch.text = "今日 ${it.todayReadNum}"
                tvAllWatchProduct.text = it.allProductViewsNum
                tvTodayWatchProduct.text = "今日 ${it.todayProductViewsNum}"
                tvAllEarnings.text = it.allEarningsNum
                tvTodayEarnings.text = "今日 ${it.todayEarningsNum}"
            }
        }
        mViewModel.mCreationInfoEntity.observe(this) {
            mUcCreateAdapter.setList(it)
        }
    }

    private fun initVp() {
        // Holds four CreationDataFragments keyed by content type, then a topic fragment for the
        // current user's uid, making five pages in all.
        val fragments = listOf(
            CreationDataFragment.newInstance("dynamic"),
            CreationDataFragment.newInstance("article"),
            CreationDataFragment.newInstance("ask"),
            CreationDataFragment.newInstance("answer"),
            UserTopicFragment.newInstance(
                2,
                XHJUserHelper.userInfo().uid.toString()
            )
        )
        mBinding.vp.adapter = FixFragmentPagerAdapter(supportFragmentManager, fragments)
        // A limit of 5 covers every page, so no page is destroyed when the user moves between
        // tabs.
        mBinding.vp.offscreenPageLimit = 5
        mBinding.stl.setupWithViewPager(mBinding.vp)
        // This runs after setupWithViewPager has created the tabs. Run earlier, getTabAt would
        // return null and the !! would throw.
        createTitles.forEachIndexed { index, title ->
            mBinding.stl.getTabAt(index)!!.run {
                setCustomView(R.layout.tab_text_layout)
                customView!!.findViewById<TextView>(R.id.tv_custom).also {
                    // Only the first tab starts out selected, which matches the pager's initial
                    // page. Later changes come from the listener below.
                    if (index == 0) {
                        it.isSelected = true
                    }
                    it.text = title
                }
            }
        }
        mBinding.stl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tv_custom).isSelected = false
            }

            // Marks the custom TextView as selected so its styling follows the active tab, and
            // moves the pager to the same position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tv_custom).isSelected = true
                mBinding.vp.currentItem = tab.position
            }

        })
    }

    private fun addOnClickListener() {
        // Only tvDataInfo is registered here, so the when has a single branch, which opens the
        // earnings route.
        setOnClickListener(mBinding.tvDataInfo) {
            when (it) {
                mBinding.tvDataInfo -> navigation("/uc/creation/earnings")
            }
        }
    }
}
