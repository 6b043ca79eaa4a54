// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// It keeps how the auth page would look; the page never opens here (see PhoneNumberAuthHelper).
package com.mobile.auth.gatewayauth

import android.content.pm.ActivityInfo

/**
 * Holds how the auth page should look, as set through the Builder. Each setter writes one or two
 * fields of the single config its Builder made and returns the Builder for chaining. create hands
 * back that same object rather than a copy, so a setter called after create still changes the
 * config already returned. Any field left unset keeps 0, false or null, except screenOrientation,
 * which stays SCREEN_ORIENTATION_UNSPECIFIED.
 */
class AuthUIConfig private constructor() {
    var appPrivacyOneName: String? = null
        private set
    var appPrivacyOneUrl: String? = null
        private set
    var appPrivacyTwoName: String? = null
        private set
    var appPrivacyTwoUrl: String? = null
        private set
    var privacyBefore: String? = null
        private set
    var privacyOperatorIndex: Int = 0
        private set
    var appPrivacyBaseColor: Int = 0
        private set
    var appPrivacyColor: Int = 0
        private set
    var logBtnToastHidden: Boolean = false
        private set
    var privacyOffsetY: Int = 0
        private set
    var checkedImgPath: String? = null
        private set
    var uncheckedImgPath: String? = null
        private set
    var logoHidden: Boolean = false
        private set
    var navHidden: Boolean = false
        private set
    var lightColor: Boolean = false
        private set
    var sloganHidden: Boolean = false
        private set
    var switchAccHidden: Boolean = false
        private set
    var privacyState: Boolean = false
        private set
    var checkboxHidden: Boolean = false
        private set
    var navReturnHidden: Boolean = false
        private set
    var statusBarColor: Int = 0
        private set
    var statusBarUIFlag: Int = 0
        private set
    var webNavReturnImgPath: String? = null
        private set
    var webNavTextSizeDp: Int = 0
        private set
    var webNavColor: Int = 0
        private set
    var webNavTextColor: Int = 0
        private set
    var numberSizeDp: Int = 0
        private set
    var navColor: Int = 0
        private set
    var numFieldOffsetY: Int = 0
        private set
    var logBtnText: String? = null
        private set
    var logBtnTextSizeDp: Int = 0
        private set
    var logBtnOffsetY: Int = 0
        private set
    var numberColor: Int = 0
        private set
    var vendorPrivacyPrefix: String? = null
        private set
    var vendorPrivacySuffix: String? = null
        private set
    var authPageActInEnter: String? = null
        private set
    var authPageActInExit: String? = null
        private set
    var authPageActOutEnter: String? = null
        private set
    var authPageActOutExit: String? = null
        private set
    var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        private set

    class Builder {
        private val config = AuthUIConfig()

        fun setAppPrivacyOne(name: String, url: String) = apply {
            config.appPrivacyOneName = name
            config.appPrivacyOneUrl = url
        }

        fun setAppPrivacyTwo(name: String, url: String) = apply {
            config.appPrivacyTwoName = name
            config.appPrivacyTwoUrl = url
        }

        fun setPrivacyBefore(value: String) = apply { config.privacyBefore = value }

        fun setPrivacyOperatorIndex(value: Int) = apply { config.privacyOperatorIndex = value }

        fun setAppPrivacyColor(baseColor: Int, color: Int) = apply {
            config.appPrivacyBaseColor = baseColor
            config.appPrivacyColor = color
        }

        fun setLogBtnToastHidden(value: Boolean) = apply { config.logBtnToastHidden = value }

        fun setPrivacyOffsetY(value: Int) = apply { config.privacyOffsetY = value }

        fun setCheckedImgPath(value: String) = apply { config.checkedImgPath = value }

        fun setUncheckedImgPath(value: String) = apply { config.uncheckedImgPath = value }

        fun setLogoHidden(value: Boolean) = apply { config.logoHidden = value }

        fun setNavHidden(value: Boolean) = apply { config.navHidden = value }

        fun setLightColor(value: Boolean) = apply { config.lightColor = value }

        fun setSloganHidden(value: Boolean) = apply { config.sloganHidden = value }

        fun setSwitchAccHidden(value: Boolean) = apply { config.switchAccHidden = value }

        fun setPrivacyState(value: Boolean) = apply { config.privacyState = value }

        fun setCheckboxHidden(value: Boolean) = apply { config.checkboxHidden = value }

        fun setNavReturnHidden(value: Boolean) = apply { config.navReturnHidden = value }

        fun setStatusBarColor(value: Int) = apply { config.statusBarColor = value }

        fun setStatusBarUIFlag(value: Int) = apply { config.statusBarUIFlag = value }

        fun setWebNavReturnImgPath(value: String) = apply { config.webNavReturnImgPath = value }

        fun setWebNavTextSizeDp(value: Int) = apply { config.webNavTextSizeDp = value }

        fun setWebNavColor(value: Int) = apply { config.webNavColor = value }

        fun setWebNavTextColor(value: Int) = apply { config.webNavTextColor = value }

        fun setNumberSizeDp(value: Int) = apply { config.numberSizeDp = value }

        fun setNavColor(value: Int) = apply { config.navColor = value }

        fun setNumFieldOffsetY(value: Int) = apply { config.numFieldOffsetY = value }

        fun setLogBtnText(value: String) = apply { config.logBtnText = value }

        fun setLogBtnTextSizeDp(value: Int) = apply { config.logBtnTextSizeDp = value }

        fun setLogBtnOffsetY(value: Int) = apply { config.logBtnOffsetY = value }

        fun setNumberColor(value: Int) = apply { config.numberColor = value }

        fun setVendorPrivacyPrefix(value: String) = apply { config.vendorPrivacyPrefix = value }

        fun setVendorPrivacySuffix(value: String) = apply { config.vendorPrivacySuffix = value }

        fun setAuthPageActIn(enterAnim: String, exitAnim: String) = apply {
            config.authPageActInEnter = enterAnim
            config.authPageActInExit = exitAnim
        }

        fun setAuthPageActOut(enterAnim: String, exitAnim: String) = apply {
            config.authPageActOutEnter = enterAnim
            config.authPageActOutExit = exitAnim
        }

        fun setScreenOrientation(value: Int) = apply { config.screenOrientation = value }

        fun create(): AuthUIConfig = config
    }
}
