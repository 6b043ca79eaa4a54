/*
 * Shows a user's profile page. It takes the user id from the "PARAMETER_ID" router extra, puts a
 * FragmentUserHolder for that id below a collapsing header, and asks UserCenterViewModel for the
 * header data. mTopUserContent fills in the header. The button turns into "edit profile" on the
 * user's own page, or into a follow toggle on another user's page. A one-time layout pass measures
 * the collapsible height, and the header and toolbar title cross-fade as the app bar scrolls.
 */
package com.zaldeto.home.ui.usermain

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.visible
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityUserDynamicBinding
import com.zaldeto.home.viewmodel.UserCenterViewModel
import com.zaldeto.model.user.XHJUserHelper
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewTreeObserver
import kotlin.math.abs

/**
 *
 * 用户动态页
 *
 */
@AndroidEntryPoint
class UserDynamicActivity : Hilt_UserDynamicActivity() {

    val mViewModel by viewModels<UserCenterViewModel>()

    @Autowired(name = "PARAMETER_ID")
    lateinit var mUid: String

    /**
     * This is the flag sent to followUser, where true means "follow". It is set from each profile
     * update and inverted on each mFollow emission.
     */
    var isFollow = false

    override fun init() {
        transparentViewStatusBar(mBinding.toolbar)
        // mUid is lateinit and is first read after this call, by initViewModelObserve and the
        // fragment creation. Reading it while it is still unset throws, so this call must stay
        // ahead of both.
        routerInject(this)
        mBinding.toolbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(this), 0, 0)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // The toolbar layout's height is only known after layout. This listener waits for the
        // first pass, computes the scroll range once, and then attaches the offset listener.
        mBinding.toolbarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This is the collapsible distance. For example, with a 600px layout, a 60px
                // status bar and a 140px action bar, it gives 400, so verticalOffset runs from 0
                // to -400.
                val height = mBinding.toolbarLayout.height - QMUIDisplayHelper.getStatusBarHeight(this@UserDynamicActivity) - QMUIDisplayHelper.getActionBarHeight(this@UserDynamicActivity)
                val appBar = mBinding.appBar
                appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    mBinding.apply {
                        // Offsets within 15px of either end snap the alphas to fully expanded or
                        // fully collapsed values instead of a near-miss fraction.
                        if (abs(verticalOffset) < 15) {
                            llHeader.userHeader.alpha = 1f
                            rvBottom.alpha = 1f
                            toolbarTitle.alpha = 0f
                        } else if (height - (abs(verticalOffset)) < 15) {
                            llHeader.userHeader.alpha = 0f
                            rvBottom.alpha = 0f
                            toolbarTitle.alpha = 1f
                        } else {
                            // The header and the title fade linearly against each other. At offset
                            // -200 with height 400, the header alpha is 1 - 0.5 = 0.5 and the
                            // title alpha is 0.5.
                            llHeader.userHeader.alpha = 1 + verticalOffset / height.toFloat()
                            toolbarTitle.alpha = -verticalOffset / height.toFloat()
                        }
                    }
                })
                // Removing the listener after the first layout stops further layouts from adding
                // duplicate offset listeners.
                mBinding.toolbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        initViewModelObserve()
        // The commit runs synchronously and does not throw if the activity state has already been
        // saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, FragmentUserHolder.newInstance(mUid))
            .commitNowAllowingStateLoss()
    }

    override fun isUserImmersionBar(): Boolean {
        return false
    }

    override fun loadPageData() {

    }

    private fun initViewModelObserve() {
        mViewModel.obtainUserCenter(mUid)
        mViewModel.mTopUserContent.observe(this) {
            mBinding.llHeader.ivAvatar.load(it.avatar)
            if (!it.addres.isNullOrEmpty()) {
                mBinding.llHeader.tvCity.visible()
                mBinding.llHeader.tvCity.text = it.addres
            }
            mBinding.llHeader.tvUserName.text = it.nickname
            mBinding.llHeader.tvUserIntro.text = it.intro
            mBinding.llHeader.tvCreation.text = it.gzNum
            mBinding.llHeader.tvFansNum.text = it.fsNum
            mBinding.llHeader.tvLikeNum.text = it.dzNum
            mBinding.llHeader.tvEarningNum.text = it.fsNum
            // A match with the logged-in user's uid means this is the user's own page, so the
            // button opens the settings route instead of following.
            if (mUid == XHJUserHelper.userInfo().uid) {
                mBinding.llHeader.tvEdit.visible()
                mBinding.llHeader.tvEdit.helper.setBackgroundColorNormal(getCompatColor(R.color.topic_select_bg))
                mBinding.llHeader.tvEdit.setTextColor(getCompatColor(R.color.colorAccent))
                mBinding.llHeader.tvEdit.text = "编辑资料"
                mBinding.llHeader.tvEdit.onClick {
                    navigation("/uc/setting")
                }
            } else {
                // The button sends isFollow. That value is true when the user is not yet followed,
                // which requests a follow, and false when already followed, which requests an
                // unfollow.
                isFollow = !it.isGz
                if (!it.isGz) {
                    mBinding.llHeader.tvEdit.helper.setBackgroundColorNormal(getCompatColor(R.color.colorAccent))
                    mBinding.llHeader.tvEdit.setTextColor(getCompatColor(R.color.white))
                    mBinding.llHeader.tvEdit.text = "关注"
                } else {
                    mBinding.llHeader.tvEdit.helper.setBackgroundColorNormal(getCompatColor(R.color.colorAccent))
                    mBinding.llHeader.tvEdit.setTextColor(getCompatColor(R.color.white))
                    mBinding.llHeader.tvEdit.text = "已关注"
                }
                mBinding.llHeader.tvEdit.onClick {
                    mViewModel.followUser(mUid, isFollow)
                }
            }
        }

        mViewModel.mFollow.observe(this) {
            // Each follow result inverts the flag, so the next click sends the opposite request.
            isFollow = !isFollow
        }
    }
}
