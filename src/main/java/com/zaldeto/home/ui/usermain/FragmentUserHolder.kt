/*
 * Hosts four UserFollowFragment pages for one user id in a ViewPager2 that stays in step with a
 * tab strip. newInstance stores the id in the arguments under PARAMETER_ID, and initView reads it
 * back. Only when the id is present does it build pages with the filters all, ask, answer and
 * topic, in the same order as the four tab titles. Tab selection moves the pager, and a
 * PageChangeCallback kept in a field moves the tabs when the user swipes. onDestroy unregisters
 * that callback.
 */
package com.zaldeto.home.ui.usermain

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.home.databinding.FragmentUserHolderBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class FragmentUserHolder : BaseFragment<FragmentUserHolderBinding>() {
    /**
     * Position i here must match the i-th fragment added in initVp, because the tabs and the pager
     * share indices.
     */
    private val createTitles = arrayListOf<CustomTabEntity>(
        TabEntity("全部"),
        TabEntity("问题"),
        TabEntity("回答"),
        TabEntity("话题"),
    )

    companion object {
        @JvmStatic
        fun newInstance(uid: String): FragmentUserHolder {
            val fragment = FragmentUserHolder()
            val args = Bundle()
            args.putString("PARAMETER_ID", uid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        initVp()
    }

    private var pageChangeCallback: PageChangeCallback? = null
    private fun initVp() {
        val u_id = arguments?.getString("PARAMETER_ID")
        // With no id nothing is attached, so both the pager and the tabs stay empty.
        if (u_id != null) {
            val adapter = Vp2Adapter(activity as FragmentActivity)
            adapter.addFragments(
                listOf(
                    UserFollowFragment.newInstance(u_id, "all"),
                    UserFollowFragment.newInstance(u_id, "ask"),
                    UserFollowFragment.newInstance(u_id, "answer"),
                    UserFollowFragment.newInstance(u_id, "topic"),
                )
            )
            mBinding.vp.adapter = adapter
            mBinding.stl.setTabData(createTitles)
            mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mBinding.vp.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
            // Kept in a field so that onDestroy can unregister the same instance.
            pageChangeCallback = PageChangeCallback(mBinding.stl)
            mBinding.vp.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    override fun onDestroy() {
        pageChangeCallback?.let {
            mBinding.vp?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
