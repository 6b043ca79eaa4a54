/*
 * Handles the second step of changing a phone number. It requests an SMS code for the injected
 * number and area code, drives the resend button from the view model's timer and submits the code
 * the user enters. On the view model's success signal it stores the new number, then closes this
 * screen, PhoneActivity and ChangePhoneActivity.
 */
package com.zaldeto.usercenter.ui.setting

import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.constant.EnumConst
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.routerInject
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityChangePhoneCodeBinding
import com.zaldeto.usercenter.utils.LoginUtils
import com.zaldeto.usercenter.viewmodel.LoginViewModel
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneCodeActivity : Hilt_ChangePhoneCodeActivity() {
    private val mViewModel by viewModels<LoginViewModel>()
    lateinit var phoneNumber: String
    lateinit var phoneTitle: String

    override fun init() {
        // This must run first, because the observer setup and the prompt text below read the
        // lateinit phoneNumber and phoneTitle.
        routerInject(this)
        initViewModelObserve()
        mTitleBar.setTitle("更换手机号")
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        mBinding.prompt.text =
            "短信验证码已发送至 $phoneTitle $phoneNumber"

        mTitleBar.rightView.onClick {
            // The submitted number comes from LoginUtils.getPhoneNumber, while code requests pass
            // phoneNumber unchanged.
            mViewModel.changePhone(LoginUtils.getPhoneNumber(phoneNumber), mBinding.edCode.text.toString())
        }
        mBinding.tvObtain.onClick {
            mViewModel.obtainPhoneCode(phoneNumber, phoneTitle)
        }
    }


    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)
        // A code is requested as soon as the screen opens, without waiting for a tap on tvObtain.
        mViewModel.obtainPhoneCode(phoneNumber, phoneTitle)
        mViewModel.mCodeTimer.observe(this) {
            when (it) {
                EnumConst.TimerConst.START.value -> LoginUtils.onTimerStart(mBinding.tvObtain)
                EnumConst.TimerConst.COMPLETE.value -> LoginUtils.onTimerComplete(mBinding.tvObtain)
                else -> LoginUtils.onTimerChanged(mBinding.tvObtain, it)
            }
        }
        mViewModel.mSucceed.observe(this) {
            XHJUserHelper.updateUserPhone(phoneNumber)
            ActivityUtils.finishActivity(PhoneActivity::class.java)
            ActivityUtils.finishActivity(ChangePhoneActivity::class.java)
            finish()
        }
    }
}
