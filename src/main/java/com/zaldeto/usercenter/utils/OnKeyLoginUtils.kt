/*
 * Wraps the phone-number auth SDK's PhoneNumberAuthHelper for one-key login. One entry checks
 * whether the current network supports number authentication, and the other builds a helper whose
 * token callbacks are mapped to listener methods. Both register a TokenResultListener, parse the
 * callback string into TokenRet and post the resulting listener call to BaseApp.mHandler. Parse
 * errors and unmatched codes fall into the failure callbacks, and both set the SDK secret on the
 * helper.
 */
package com.zaldeto.usercenter.utils

import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.base.BaseApp
import com.zaldeto.usercenter.listener.OnKeyLoginListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import timber.log.Timber

object OnKeyLoginUtils {

    /**
     * 检测当前运营商网络环境，是否支持号码认证
     */
    fun checkEnvAvailable(listener: OnKeyLoginListener.CheckEnvAvailable) {
        // The check's result does not come back as a return value. It arrives later through
        // onTokenSuccess or onTokenFailed on this anonymous listener.
        val mAuthHelper =
            PhoneNumberAuthHelper.getInstance(BaseApp.context, object : TokenResultListener {
                override fun onTokenSuccess(p0: String?) {
                    // Posting to BaseApp.mHandler makes the listener methods run on that handler's
                    // looper rather than on the thread the SDK calls back on.
                    BaseApp.mHandler.post {
                        try {
                            val tokenRet = TokenRet.fromJson(p0)
                            // Only this exact code counts as supported, and every other code in a
                            // success callback is reported as failure. The literal is on the left,
                            // so a null code compares false instead of throwing.
                            val isSupportOAuth = "600024" == tokenRet.code
                            if (isSupportOAuth) {
                                //终端支持本机号码校验登录
                                listener.success()

                            } else {
                                listener.failure()
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or reading the result is turned into
                            // failure(), so the listener always hears an outcome.
                            e.printStackTrace()
                            listener.failure()
                        }
                    }
                }

                // The failure payload is not parsed here, so every failure result reports
                // failure().
                override fun onTokenFailed(p0: String?) {
                    BaseApp.mHandler.post {
                        listener.failure()
                    }
                }
            })
        mAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        // Starts the asynchronous check after the secret has been set on the helper.
        mAuthHelper.checkEnvAvailable(2)
    }

    /**
     * Returns the configured helper to the caller, while each token result is translated into one
     * of the TokenResult listener methods.
     */
    fun getAuthHelper(listener: OnKeyLoginListener.TokenResult): PhoneNumberAuthHelper {
        /** 初始化sdk，成功获取管理实例。 */
        val mAuthHelper =
            PhoneNumberAuthHelper.getInstance(BaseApp.context, object : TokenResultListener {
                override fun onTokenSuccess(p0: String?) {
                    Timber.d("onTokenSuccess")
                    BaseApp.mHandler.post {
                        try {
                            val tokenRet = TokenRet.fromJson(p0)
                            if (ObjectUtils.isNotEmpty(tokenRet)) {
                                // Only "600000" passes a token on, and "600001" triggers no call
                                // at all. For example, "600031" leads to authPageFail(), and an
                                // unlisted code leads to fail().
                                when(tokenRet.code){
                                    "600000" ->{
                                        listener.authPageSuccess(tokenRet.token)
                                    }
                                    "600001" ->{
                                        // 授权页唤起成功，无需处理
                                    }
                                    "600002" ->{
                                        listener.authPageFail()
                                    }
                                    "600031" ->{
                                        listener.authPageFail()
                                    }
                                    else ->{
                                        listener.fail()
                                    }
                                }
                            } else {
                                listener.fail()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener.fail()
                        }
                    }
                }

                override fun onTokenFailed(p0: String?) {
                    // Logs the raw payload before it is parsed, so codes that end up in fail() can
                    // still be seen.
                    Timber.d("onTokenFailed:::$p0")
                    BaseApp.mHandler.post {
                        try {
                            val tokenRet = TokenRet.fromJson(p0)
                            if (ObjectUtils.isNotEmpty(tokenRet)) {
                                // "600002" maps to authPageFail() here just as it does in the
                                // success path, while "700000" is the only code that reaches
                                // backPressed().
                                when(tokenRet!!.code){
                                    "700000" ->{
                                        listener.backPressed()
                                    }
                                    "600002" ->{
                                        listener.authPageFail()
                                    }
                                    else ->{
                                        listener.fail()
                                    }
                                }
                            } else {
                                listener.fail()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener.fail()
                        }
                    }
                }
            })
        /** 打开日志 */
        mAuthHelper.reporter.setLoggerEnable(true)
        /** 设置SDK密钥。*/
        mAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        // SDK logging and the secret are already set on the helper when it is returned.
        return mAuthHelper
    }

}
