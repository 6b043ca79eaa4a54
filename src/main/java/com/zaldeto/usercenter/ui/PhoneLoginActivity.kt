/*
 * SMS-code login screen: it takes a phone number and a title string from router extras, requests a
 * code for them at once, and updates the resend button from the view model's countdown values.
 * Tapping login checks the typed code and submits it with the number. When the view model
 * publishes a user, it posts a FinishEvent, closes the phone-input and SIM-login screens, and
 * hands the user to LoginUtils.loginSuccess.
 */
package com.zaldeto.usercenter.ui

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.constant.EnumConst
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.widget.TextInputHelper
import com.zaldeto.model.event.FinishEvent
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityPhoneLoginBinding
import com.zaldeto.usercenter.utils.LoginUtils
import com.zaldeto.usercenter.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * @description 短信登录
 */
@AndroidEntryPoint
class PhoneLoginActivity : Hilt_PhoneLoginActivity() {

    private val mViewModel by viewModels<LoginViewModel>()

    private var mInputHelper: TextInputHelper? = null

    // Filled in by PhoneLoginActivity$$ARouter$$Autowired from the "PARAMETER_ID" extra
    lateinit var phoneNumber: String

    // Filled in by PhoneLoginActivity$$ARouter$$Autowired from the "PARAMETER_TITLE" extra
    lateinit var phoneTitle: String

    override fun init() {
        // Must run first: the steps below read the lateinit phoneNumber and phoneTitle, and
        // reading either before it is set throws.
        routerInject(this)
        mTitleBar.getLineView().gone()
        mTitleBar.getTitleView().gone()
        initViewModelObserve()
        initListener()
        initData()
    }

    private fun initData() {
        // The prompt shows the title string, then the number, separated by a space.
        mBinding.prompt.text = "短信验证码已发送至 $phoneTitle $phoneNumber"
        initTextInputHelper()
    }

    private fun initTextInputHelper() {
        mInputHelper = TextInputHelper(this, mBinding.login)
        mInputHelper!!.addViews(mBinding.code)
    }

    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)
        // The first code is requested as soon as the screen starts, with the same call the resend
        // button uses.
        mViewModel.obtainPhoneCode(phoneNumber, phoneTitle)
        // START and COMPLETE are matched as sentinel values; any other emitted value is treated as
        // an in-progress tick and passed to onTimerChanged with the button.
        mViewModel.mCodeTimer.observe(this) {
            when (it) {
                EnumConst.TimerConst.START.value -> {
                    LoginUtils.onTimerStart(mBinding.codeBtn)
                }
                EnumConst.TimerConst.COMPLETE.value -> {
                    LoginUtils.onTimerComplete(mBinding.codeBtn)
                }
                else -> {
                    LoginUtils.onTimerChanged(mBinding.codeBtn, it)
                }
            }
        }

        // The FinishEvent is posted before the earlier screens are closed, so a subscribing
        // SIMLoginActivity can quit its auth page. Login success handling runs last.
        mViewModel.mUserBean.observe(this) {
            EventBus.getDefault().post(FinishEvent())
            ActivityUtils.finishActivity(InputPhoneActivity::class.java)
            ActivityUtils.finishActivity(SIMLoginActivity::class.java)
            LoginUtils.loginSuccess(this, it)
        }
    }

    private fun initListener() {
        clickListener(mBinding.login, mBinding.codeBtn) {
            when (it) {
                mBinding.login -> {
                    // A code that fails the check ends the click here, and the view model is not
                    // called.
                    if (!LoginUtils.checkCode(mBinding.code)) {
                        return@clickListener
                    }
                    // Only the number and the typed code are sent; phoneTitle is used only when
                    // requesting a code.
                    mViewModel.simLogin(phoneNumber, mBinding.code.text.toString())
                }
                mBinding.codeBtn -> {
                    mViewModel.obtainPhoneCode(phoneNumber, phoneTitle)
                }
            }
        }
    }

    override fun showSoftByEditView(): MutableList<View> {
        return mutableListOf(mBinding.code)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish(), so this close animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.swipeback_activity_close_alpha_in, R.anim.swipeback_activity_close_bottom_out)
    }
}
