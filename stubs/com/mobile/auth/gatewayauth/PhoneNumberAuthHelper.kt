// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// One-tap login needs a SIM card, a carrier data connection and the carrier's auth service; none
// of them is on this device. So the environment check and the token request fail, reported through
// the TokenResultListener as a TokenRet JSON with code "600008" (the cellular network is not
// available), and the auth page never opens. The app then falls back to SMS login, as it does on a
// phone without the service. The page settings the app gives are kept.
package com.mobile.auth.gatewayauth

import android.content.Context
import org.json.JSONObject

class PhoneNumberAuthHelper private constructor() {
    private var tokenListener: TokenResultListener? = null
    private var uiClickListener: AuthUIControlClickListener? = null
    private var sdkInfo: String? = null
    private var uiConfig: AuthUIConfig? = null
    private val xmlConfigs = mutableListOf<AuthRegisterXmlConfig>()

    val reporter = PnsReporter()

    // There is no SIM card, so there is no carrier to name.
    val currentCarrierName: String
        get() = ""

    fun setAuthSDKInfo(info: String) {
        sdkInfo = info
    }

    fun setUIClickListener(listener: AuthUIControlClickListener) {
        uiClickListener = listener
    }

    fun setAuthUIConfig(config: AuthUIConfig) {
        uiConfig = config
    }

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {
        xmlConfigs.add(config)
    }

    fun removeAuthRegisterXmlConfig() {
        xmlConfigs.clear()
    }

    fun removeAuthRegisterViewConfig() {
        // The app registers no custom views other than its XML layout, so there is none to remove.
    }

    fun checkEnvAvailable(type: Int) {
        tokenListener?.onTokenFailed(unavailable())
    }

    fun getLoginToken(context: Context, timeout: Int) {
        tokenListener?.onTokenFailed(unavailable())
    }

    fun quitLoginPage() {
        // The auth page never opens here, so there is no page to close.
    }

    fun hideLoginLoading() {
        // The auth page never opens here, so it shows no loading to hide.
    }

    private fun unavailable(): String = JSONObject()
        .put("code", CODE_NETWORK_UNAVAILABLE)
        .put("msg", "one-tap login is not available: no SIM card or cellular network")
        .toString()

    companion object {
        private const val CODE_NETWORK_UNAVAILABLE = "600008"
        private val instance = PhoneNumberAuthHelper()

        fun getInstance(context: Context, listener: TokenResultListener): PhoneNumberAuthHelper {
            instance.tokenListener = listener
            return instance
        }
    }
}
