/*
 * Runs a two-step selection flow that hosts two fragments in fl_option: step 0 picks a sex and
 * step 1 picks wine types. Each fragment is added once and then only hidden or shown, so it keeps
 * its state when the user goes back and forth. SelectSexFragment writes its choice into the sex
 * field here. tvComplete sends sex, the invite code and hobby through the view model. When mLike
 * reports success, the app opens the main route and finishes every activity.
 */
package com.zaldeto.usercenter.ui

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivitySelectLikeBinding
import com.zaldeto.usercenter.viewmodel.UserHobbyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description: 选择性别与喜好
 **/
@AndroidEntryPoint
class SelectLikeActivity : Hilt_SelectLikeActivity() {
    /**
     * Supplies the hobby list through mHobbyData and the upload result through mLike.
     */
    private val mViewModel: UserHobbyViewModel by viewModels()
    var mSexFragment: SelectSexFragment? = null//性别选择
    var mWineFragment: SelectWineFragment? = null//酒类型选择
    var hobby: ArrayList<Int> = arrayListOf()
    /**
     * Stays -1 until SelectSexFragment sets it to 1 or 2, and is sent as it stands when tvComplete
     * is tapped.
     */
    var sex = -1
    var mInviteCode: String? = null
    var mSelectLikeData = arrayListOf<HobbyEntity>()
    /**
     * 0 is the sex step and 1 is the wine step; setTabSelection keeps this in step with the
     * fragment shown.
     */
    var currentIndex = 0

    override fun init() {
        // May be null when the extra is absent, and is passed on to upload unchanged.
        mInviteCode = intent.getStringExtra("PARAMETER_ID")
        registerRootView(mBinding.clRoot)
        mTitleBar.lineView.gone()
        mTitleBar.titleView.gone()
        setTabSelection(currentIndex)
        setOnClickListener(mBinding.tvBreak, mBinding.tvNext, mBinding.tvComplete) {
            when (it) {
                mBinding.tvBreak -> {
                    // Moves from 0 to 1 and then stays at 1, so later taps only show the wine step
                    // again.
                    if (currentIndex < 1) currentIndex++
                    setTabSelection(currentIndex)
                    if (currentIndex >= 1) {
                        mBinding.tvComplete.visible()
                    }
                }

                mBinding.tvNext -> {
                    if (currentIndex < 1) currentIndex++
                    setTabSelection(currentIndex)
                    if (currentIndex >= 1) {
                        mBinding.tvComplete.visible()
                    }
                }

                mBinding.tvComplete -> {
                    // Sends whatever sex and hobby hold at this moment; nothing here checks that a
                    // choice was made.
                    mViewModel.upload(sex, mInviteCode, hobby)
                }
            }
        }
        initViewModelObserve()
    }


    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)
        loadLikeData()
        mViewModel.mHobbyData.observe(this) {
            showSucceed()
            // Replaces the reference only. A wine fragment that was already created keeps the list
            // it was given.
            mSelectLikeData = it as ArrayList<HobbyEntity>
        }
        mViewModel.mLike.observe(this) {
            // Finishing all activities after navigating means Back cannot return into this flow.
            navigation("/main/main")
            ActivityUtils.finishAllActivities()
        }
    }

    override fun loadPageData() {
        super.loadPageData()
        loadLikeData()
    }

    private fun loadLikeData() {
        mViewModel.obtainHobbyData()
    }

    private fun setTabSelection(index: Int) {
        this.currentIndex = index
        // Both fragments are hidden before the chosen one is added or shown, so only one is
        // visible in fl_option at a time.
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        // For example, index 1 shows "2/2".
        mBinding.tvPosition.text = "${index + 1}/2"
        when (index) {
            //选择性别
            0 -> {
                if (mSexFragment == null) {
                    mSexFragment = SelectSexFragment.instance()
                    transaction.add(R.id.fl_option, mSexFragment!!).commitAllowingStateLoss()
                } else {
                    transaction.show(mSexFragment!!).commitAllowingStateLoss()
                }
            }
            //选择酒类型
            1 -> {
                if (mWineFragment == null) {
                    // Receives whatever list mSelectLikeData holds when step 1 is first opened.
                    mWineFragment = SelectWineFragment.instance(mSelectLikeData)
                    transaction.add(R.id.fl_option, mWineFragment!!).commitAllowingStateLoss()
                } else {
                    transaction.show(mWineFragment!!).commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 隐藏已添加的 fragment
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        mSexFragment?.let { fragment ->
            transaction.hide(fragment)
        }
        mWineFragment?.let { fragment ->
            transaction.hide(fragment)
        }
    }

    /**
     * On step 1, Back returns to step 0 and hides tvComplete. On step 0 it leaves the activity as
     * usual.
     */
    override fun onBackPressed() {
        when (currentIndex) {
            0 -> super.onBackPressed()
            1 -> {
                mBinding.groupSelect.visible()
                mBinding.tvComplete.gone()
                currentIndex--
                setTabSelection(currentIndex)
            }

            else -> {
                currentIndex--
                setTabSelection(currentIndex)
            }
        }
    }
}
