/*
 * Drives phone sign-in, one-tap sign-in and phone number changes. Each action runs inside
 * comRequest from BaseViewModel, and results are published through mUserBean, mCodeTimer and the
 * inherited _mSucceed.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.repository.XhjRepository
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.utils.LoginUtils
import javax.inject.Inject
import timber.log.Timber

class LoginViewModel @Inject constructor(private val dataRepository: XhjRepository) : BaseViewModel() {

    private val _mUserBean = MutableLiveData<UserResponse>()
    val mUserBean: LiveData<UserResponse> = _mUserBean

    private val _codeTimer = MutableLiveData<Long>()
    val mCodeTimer: LiveData<Long> = _codeTimer

    fun obtainPhoneCode(phone: String, countryCode: String) = comRequest({
        dataRepository.obtainPhoneCode(phone, countryCode)
        // The countdown starts only after the code request returns. If the request throws, no
        // timer value is published.
        LoginUtils.startTimer(_codeTimer)
    })

    /**
     * 手机登录账号
     */
    fun simLogin(phone: String, code: String) = comRequest({
        val mUser = dataRepository.login(phone, code)
        Timber.d("xhjUser:::simLogin:::$mUser")
        XHJUserHelper.saveNewUserCouponStatus(mUser.newUserCouponStatus, "sim")

        // The login result is published before the profile fetch. Observers see the new user even
        // if obtainUserInfo throws afterwards.
        _mUserBean.value = mUser

        val userEntity = XhjApiService.obtainUserInfo()
        XHJUserHelper.saveUserInfo(userEntity)

    })

    /**
     * 一键登录
     */
    fun oneAuthLogin(token: String) = comRequest({
        val mUser = dataRepository.oneAuthLogin(token)
        Timber.d("xhjUser:::oneAuthLogin:::$mUser")
        XHJUserHelper.saveNewUserCouponStatus(mUser.newUserCouponStatus, "oneAuth")
        //更新用户新用户免费领取
        with(XHJUserHelper.userInfo()) {
            uid = mUser.uid.toString()
            newUserCouponStatus = mUser.newUserCouponStatus
            nickname = mUser.nikeName
            XHJUserHelper.saveUserInfo(this)
            _mUserBean.value = mUser
            Timber.d("xhjUser:::oneAuthLogin:::$this")
        }
    }, {
        // This second lambda passed to comRequest publishes false on _mSucceed.
        _mSucceed.value = false
    })

    /**
     * 修改手机号
     */
    fun changePhone(phone: String, code: String) = comRequest({
        XhjApiService.changePhone(phone, code)
        // True is published only after changePhone returns without throwing.
        _mSucceed.value = true
    })

}
