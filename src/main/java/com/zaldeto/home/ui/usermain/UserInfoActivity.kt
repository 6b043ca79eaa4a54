/*
 * Shows a user's profile page. The user id comes from the launching intent, and
 * UserCenterViewModel is asked for that user's data. The header, counters and follow buttons are
 * redrawn each time mTopUserContent emits, and six ViewPager tabs list the user's content, each
 * built for mUid. Follow taps go through the view model, and each mFollow emission flips the local
 * isFollow flag and redraws the buttons. On destroy, a FollowUserEvent is posted if the shown
 * follow state differs from the loaded one, and a UserInfoRefreshEvent reloads the data.
 */
package com.zaldeto.home.ui.usermain

import androidx.activity.viewModels
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.common.FixFragmentPagerAdapter
import com.zaldeto.core.common.UserTopicFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadBlur
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.popup.LikeNumDialog
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityUserMainV2Binding
import com.zaldeto.home.viewmodel.UserCenterViewModel
import com.zaldeto.model.event.FollowUserEvent
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.model.user.XHJUserHelper
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity() {

    /**
     * Follow flag sent to followUser on each tap; seeded from isGz on every data load and flipped
     * on every mFollow emission.
     */
    var isFollow = false
    private val mViewModel: UserCenterViewModel by viewModels()
    /**
     * Tab titles, matched by position to the six fragments built in initVp, so both lists must
     * keep the same order.
     */
    private val createTitles = arrayOf("全部", "动态", "文章", "问题", "回答", "话题")

    @JvmField
    var mUid: String = ""

    // Follow state last shown on screen; null until it has been set once
    private var isControllerFollow:Boolean? = null

    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
        // Must run before initVp and initViewModelObserve, because both read mUid.
        routerInject(this)
        transparentViewStatusBar(mBinding.tabTopSpaceView)
        transparentViewStatusBar(mBinding.userHeader)
        transparentViewStatusBar(mBinding.vBg)
        initVp()
        initViewModelObserve()
        setOnClickListener(
            mBinding.ivBack,
            mBinding.bpFollow,
            mBinding.bpFans,
            mBinding.bpEarnings,
            mBinding.bpLike
        ) {
            when (it) {
                mBinding.ivBack -> {
                    finish()
                }
                mBinding.bpFollow -> {
                    navigationWithId("/home/follow", mUid)
                }
                mBinding.bpFans -> {
                    navigationWithId("/home/fans", mUid)
                }
                mBinding.bpEarnings -> {

                }
                mBinding.bpLike -> {
                    mViewModel.mTopUserContent.value?.let {
                        // Opens only once profile data has loaded, passing the gzMap counters to
                        // the dialog.
                        XPopup.Builder(activity).isDestroyOnDismiss(true)
                            .asCustom(LikeNumDialog(this@UserInfoActivity, it.gzMap))
                            .show()
                    }
                }
            }
        }
    }

    private fun initViewModelObserve() {
        if (mUid.isBlank()) {
            toast("用户id异常")
            finish()
            return
        }
        // The request is started before the observers are attached; the LiveData still delivers
        // the latest value once observe is called.
        mViewModel.obtainUserCenter(mUid)
        mViewModel.mTopUserContent.observe(this) {
            mBinding.ivFace.loadBlur(it.backGround)
            mBinding.ivAvatar.loadAvatar(it.avatar)
            mBinding.tvUserName.text = it.nickname
            mBinding.tvTopBarName.text = it.nickname
            mBinding.tvUserIntro.text = it.intro
            mBinding.tvCreation.text = it.gzNum
            mBinding.tvFansNum.text = it.fsNum
            // Shows the sum of three gzMap counters, e.g. dzNum 3, collectionNum 4 and likeNum 5
            // display as 12.
            mBinding.tvLikeNum.text = (it.gzMap.dzNum + it.gzMap.collectionNum + it.gzMap.likeNum).toString()
            mBinding.tvEarningNum.text = it.fsNum
            // Own profile: edit button instead of follow buttons
            if (mUid == XHJUserHelper.userInfo().uid) {
                gone(mBinding.tvEdit)
                visible(mBinding.tvEditInfo)
                mBinding.tvEditInfo.helper.backgroundColorNormal = getCompatColor(R.color.topic_select_bg)
                mBinding.tvEditInfo.setTextColor(getCompatColor(R.color.colorAccent))
                mBinding.tvEditInfo.text = "编辑资料"
                mBinding.tvEditInfo.onClick {
                    navigation("/uc/setting")
                }
                gone(mBinding.tvTopBarColl)
            } else {
                gone(mBinding.tvEditInfo)
                visible(mBinding.tvEdit)
                isFollow = it.isGz
                followState(it.isGz)
                // Both the main and top-bar buttons send the current isFollow, so the view model
                // receives the state from before the tap.
                mBinding.tvEdit.onClick { _->
                    mViewModel.followUser(mUid,isFollow)
                }
                mBinding.tvTopBarColl.onClick { _->
                    mViewModel.followUser(mUid,isFollow)
                }
            }
            if (!it.addres.isNullOrEmpty()) {
                visible(mBinding.tvCity)
                mBinding.tvCity.text = it.addres
            } else {
                gone(mBinding.tvCity)
            }
            Timber.d("lines::::${mBinding.tvUserIntro.lineCount}")
            // Header background grows with the number of intro lines
            if (it.intro.isNullOrBlank()) {
                gone(mBinding.tvUserIntro)
                mBinding.vBg.layoutParams.height = dp2px(260f)
                mBinding.ivFace.layoutParams.height = dp2px(270f)
            } else {
                visible(mBinding.tvUserIntro)
                // Posted so lineCount is read after the new intro text is laid out; e.g. 3 lines
                // give 270+60 = 330dp and 290+60 = 350dp.
                mBinding.tvUserIntro.post {
                    mBinding.vBg.layoutParams.height = dp2px(270f + (mBinding.tvUserIntro.lineCount * 20f))
                    mBinding.ivFace.layoutParams.height = dp2px(290f + (mBinding.tvUserIntro.lineCount * 20f))
                    mBinding.mineHeaderLayout.updateLayout()
                }
            }
            // Runs at once for the new content, and again inside the posted block once the intro
            // heights are known.
            mBinding.mineHeaderLayout.updateLayout()
        }
        mViewModel.mFollow.observe(this) {
            // Treats each emission as one successful toggle, so the flag flips rather than being
            // read from the response.
            isFollow = !isFollow
            followState(isFollow)
        }
    }

    /**
     * Both branches keep the same colours and change only the label texts.
     */
    private fun followState(isFollow: Boolean) {
        if (!isFollow) {
            mBinding.tvEdit.helper.backgroundColorNormal = getCompatColor(R.color.colorAccent)
            mBinding.tvEdit.setTextColor(getCompatColor(R.color.white))
            mBinding.tvEdit.text = "关注"
            mBinding.tvTopBarColl.text = "关注"
        } else {
            mBinding.tvEdit.helper.backgroundColorNormal = getCompatColor(R.color.colorAccent)
            mBinding.tvEdit.setTextColor(getCompatColor(R.color.white))
            mBinding.tvEdit.text = "已关注"
            mBinding.tvTopBarColl.text = "已关注"
        }
        // Records the state last shown, which onDestroy compares with the loaded isGz.
        isControllerFollow = isFollow
    }

    private fun initVp() {
        val fragments = listOf<BaseLazyRefreshFragment<*>>(
            UserFollowFragment.newInstance(mUid, "all"),
            UserFollowFragment.newInstance(mUid, "dynamic"),
            UserFollowFragment.newInstance(mUid, "article"),
            UserFollowFragment.newInstance(mUid, "ask"),
            UserFollowFragment.newInstance(mUid, "answer"),
            UserTopicFragment.newInstance(2, mUid),
        )
        val adapter = FixFragmentPagerAdapter(supportFragmentManager, fragments)
        mBinding.vp.adapter = adapter
        // Covers all six tabs, so no page is destroyed when swiping away from it.
        mBinding.vp.offscreenPageLimit = 6
        mBinding.stl.setViewPager(mBinding.vp, createTitles)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(onRefresh: UserInfoRefreshEvent) {
        // Re-fetches the profile, so the mTopUserContent observer redraws the whole header.
        mViewModel.obtainUserCenter(mUid)
    }

    override fun isUserImmersionBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun loadPageData() {

    }

    override fun onDestroy() {
        // Notify other pages when the follow state was changed here
        if (isControllerFollow != null) {
            mViewModel.mTopUserContent?.value?.let {
                // mTopUserContent is not updated by follow taps, so it holds the loaded state. If
                // isGz was false and the user followed once, true ≠ false and the event is posted;
                // after a follow and an unfollow the states match and nothing is sent.
                if (isControllerFollow != it.isGz) {
                    EventBus.getDefault().post(FollowUserEvent())
                }
            }
        }
        super.onDestroy()
    }
}
