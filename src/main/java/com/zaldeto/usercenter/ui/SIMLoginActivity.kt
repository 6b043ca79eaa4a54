/*
 * One-tap SIM login screen. After a 350 ms delay it builds a PhoneNumberAuthHelper with token
 * callbacks, sets up its auth page through OneKeyView and requests a login token. A token goes to
 * the view model's oneAuthLogin. An auth page failure, a helper failure, or a false mSucceed falls
 * back to InputPhoneActivity and finishes this screen. The auth page is quit on login success, on
 * back, on a FinishEvent and in onDestroy.
 */
package com.zaldeto.usercenter.ui

import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationWithType
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.toast
import com.zaldeto.model.event.FinishEvent
import com.zaldeto.usercenter.databinding.UserActivitySimLoginBinding
import com.zaldeto.usercenter.listener.OnKeyLoginListener
import com.zaldeto.usercenter.utils.LoginUtils
import com.zaldeto.usercenter.utils.OnKeyLoginUtils
import com.zaldeto.usercenter.viewmodel.LoginViewModel
import com.zaldeto.usercenter.widget.OneKeyView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import androidx.activity.viewModels

@AndroidEntryPoint
class SIMLoginActivity : Hilt_SIMLoginActivity() {

    /**
     * Assigned only in initOneKey, so it stays unset until the delayed task has run.
     */
    private lateinit var mAuthHelper: PhoneNumberAuthHelper
    private lateinit var oneKeyView: OneKeyView
    /**
     * Kept as a single instance so onDestroy can remove the same Runnable from the shared handler
     * if the screen closes before the delay ends.
     */
    private val initOneKeyTask = Runnable { initOneKey() }

    /**
     * Returning true opts this screen into EventBus, which onMessage needs in order to receive
     * FinishEvent.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun init() {
        routerInject(this)
        mTitleBar.getTitleView().gone()
        uiChangeObserve(mViewModel)
        initViewModelObserve()
        // The one-tap setup is deferred by 350 ms on the app-wide handler instead of running
        // inside init.
        BaseApp.mHandler.postDelayed(initOneKeyTask, 350)
    }

    private fun initViewModelObserve() {
        mViewModel.mUserBean.observe(this) {
            mAuthHelper.quitLoginPage()
            LoginUtils.loginSuccess(this, it)
        }

        // Only a false value is acted on; a true value changes nothing here.
        mViewModel.mSucceed.observe(this) {
            if (!it) {
                toast("请求异常，帮您切换手机号登录")
                mAuthHelper.quitLoginPage()
                phoneLogin()
            }
        }
    }

    private fun initOneKey() {
        mAuthHelper = OnKeyLoginUtils.getAuthHelper(object : OnKeyLoginListener.TokenResult {
            override fun authPageSuccess(token: String) {
                // The login result comes back through mUserBean, or through mSucceed if the
                // request fails.
                mViewModel.oneAuthLogin(token)
                Timber.d("authPageSuccess")
            }

            // Both failure callbacks take the same fallback to the phone-number input screen.
            override fun authPageFail() {
                phoneLogin()
                Timber.d("authPageFail")
            }

            override fun fail() {
                phoneLogin()
                Timber.d("fail")
            }

            // Back on the auth page quits the page and closes this activity.
            override fun backPressed() {
                mAuthHelper.quitLoginPage()
                finish()
                Timber.d("backPressed")
            }
        })

        oneKeyView = OneKeyView(mAuthHelper, object : OnKeyLoginListener.UIClickListener {
            override fun clickWxBtn() {
            }

            override fun clickFinishBtn() {
                onBackPressed()
            }

            override fun clickEnvironment() {
            }

            // Leaves this screen open and navigates to "/login/edit" with type "1".
            // PhoneLoginActivity later finishes SIMLoginActivity after a successful login.
            override fun clickOtherBtn() {
                mAuthHelper.hideLoginLoading()
                navigationWithType("/login/edit", "1")
            }
        })

        // The auth page is configured before the token request starts.
        oneKeyView.configAuthPage()
        mAuthHelper.getLoginToken(BaseApp.context, 5000)
    }


    private fun phoneLogin() {
        // Starts the input screen with no transition animations, then closes this one.
        ActivityUtils.startActivity(InputPhoneActivity::class.java, 0, 0)
        finish()
    }

    override fun onBackPressed() {
        BaseApp.adType = 0
        mAuthHelper.quitLoginPage()
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Passing zeros disables the exit animation for this screen.
        overridePendingTransition(0, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: FinishEvent) {
        Timber.d("quitLoginPage")
        mAuthHelper.quitLoginPage()
    }

    override fun onDestroy() {
        // Removes the pending setup task so initOneKey cannot run after destruction.
        BaseApp.mHandler.removeCallbacks(initOneKeyTask)
        // 退出授权页面
        mAuthHelper.quitLoginPage()
        super.onDestroy()
    }

    private val mViewModel by viewModels<LoginViewModel>()

}
