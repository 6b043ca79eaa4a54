/*
 * Sets up the one-key phone-number login page on a PhoneNumberAuthHelper. configAuthPage registers
 * a UI click callback, replaces the custom XML layout with one whose close and other-login buttons
 * forward to the UIClickListener, and applies the page styling built by loginCreate. On each SDK
 * click callback, handleAuthResult reads the JSON payload to refresh the agreement-checked state.
 * For code 700002 it then either shows a toast or hides the prompt image. protocolPrompt is bound
 * only when the custom layout's onViewCreated runs, so the toast cannot appear before the page has
 * been inflated.
 */
package com.zaldeto.usercenter.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.toast
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.listener.OnKeyLoginListener
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.qmuiteam.qmui.kotlin.onClick
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class OneKeyView(
        var mAuthHelper: PhoneNumberAuthHelper,
        var listener: OnKeyLoginListener.UIClickListener,
        var isLogin: Boolean = true) {

    /**
     * Mirrors the agreement checkbox. It starts as true but is overwritten on every UI click
     * callback, and it falls back to false when the payload has no readable isChecked flag.
     */
    private var isChecked = true
    private var avatar: ImageView? = null
    /**
     * Stays null until the authorization page inflates the custom layout. isSelectOption checks
     * this before showing the toast.
     */
    private var protocolPrompt: ImageView? = null


    fun configAuthPage() {
        mAuthHelper.setUIClickListener { code, context, json -> handleAuthResult(code, context, json) }
        // 设置授权页activity界面自定义view
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(R.layout.activity_one_key_login, object : AbstractPnsViewDelegate() {
            override fun onViewCreated(view: View) {
                val otherLogin = findViewById(R.id.other_login) as TextView
                val tvSimChannel = findViewById(R.id.tv_sim_channel) as TextView
                protocolPrompt = findViewById(R.id.protocol_prompt) as ImageView
                val ibClose = findViewById(R.id.ib_close) as ImageButton

                // For any carrier name other than the three matched below, the text from the
                // layout is left unchanged.
                val operator = mAuthHelper.currentCarrierName
                // 运营商类型 CMCC：中国移动；CUCC：中国联通; CTCC：中国电信
                when (operator) {
                    "CMCC" -> tvSimChannel.text = "认证服务由中国移动提供"
                    "CTCC" -> tvSimChannel.text = "认证服务由中国电信提供"
                    "CUCC" -> tvSimChannel.text = "认证服务由中国联通提供"
                }
                otherLogin.onClick {
                    listener.clickOtherBtn()
                }
                ibClose.onClick {
                    listener.clickFinishBtn()
                }
            }

        }).build())
        mAuthHelper.setAuthUIConfig(loginCreate())
    }

    private fun handleAuthResult(code: String?, context: Context?, json: String?) {
        var jsonObj: JSONObject?
        try {
            // A null or empty payload gives null, and unparseable text gives an empty object. In
            // both cases isChecked below becomes false.
            jsonObj = if (!TextUtils.isEmpty(json)) {
                JSONObject(json!!)
            } else {
                null
            }
        } catch (e: JSONException) {
            jsonObj = JSONObject()
        }

        isChecked = jsonObj?.optBoolean("isChecked") ?: false
        // 点击登录按钮时，未勾选协议则提示
        if (code == "700002") {
            // The negation is passed, so an unchecked box asks for the prompt (isVisible true) and
            // a checked box hides the prompt image.
            isSelectOption(!isChecked)
        }
        Timber.d("jsonObj"+ jsonObj)
    }

    private fun loginCreate(): AuthUIConfig {
        var  screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // On API level 26 only, the page follows the orientation of the activity behind it instead
        // of sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }

        // The Y offsets place the number field at 150, the login button at 263 and the agreement
        // bar at 420, so the three stack in that order down the page. setPrivacyState(false)
        // starts the box unchecked, while the isChecked field starts as true until the first
        // callback arrives.
        return  AuthUIConfig.Builder().setAppPrivacyOne("《用户协议》", ApiUrlConst.URL_USER_AGREEMENT).setAppPrivacyTwo("《隐私政策》", ApiUrlConst.URL_PRIVATE_AGREEMENT)  //授权页隐私条款

                .setPrivacyBefore("勾选表示已阅读并同意") //协议内容中可以自定义前置文本

                .setPrivacyOperatorIndex(1)//隐私条款运营商自定义下标
                .setPrivacyOperatorIndex(2)
                .setAppPrivacyColor(Color.GRAY, color(R.color.colorAccent))  //授权页隐私协议颜色

                .setLogBtnToastHidden(true)//隐藏登录按钮默认的toast
                .setPrivacyOffsetY(420)  //隐私协议栏Y轴偏移
                .setCheckedImgPath("ic_onkey_checked")//复选框选中样式
                .setUncheckedImgPath("ic_one_key_checked_normal")//复选框未选中样式
                .setLogoHidden(true)  //授权页logo是否隐藏 true-隐藏/false-显示
                .setNavHidden(true)//是否隐藏授权页导航栏 true-隐藏/false-显示
                .setLightColor(true) // 设置状态栏字体颜色模式
                .setLogBtnToastHidden(true) // 隐藏默认的toast


                .setSloganHidden(true)  // 设置标语栏不可见

                .setSwitchAccHidden(true)  // 设置切换账号栏不可见
                .setPrivacyState(false) // 设置隐私栏是否默认勾选

                .setCheckboxHidden(false)  // 设置隐私协议勾选框是否隐藏

                .setNavReturnHidden(false) // 设置授权页导航栏返回按键是否隐藏

                .setStatusBarColor(Color.WHITE)  //控制授权页面的状态栏背景颜色
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)  //设置授权页状态栏和其中字体颜色

                .setWebNavReturnImgPath("icon_black_close")  //协议页返回按钮图片

                .setWebNavTextSizeDp(17)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(color(R.color.txt_basic))

                .setNumberSizeDp(22)
                .setNavColor(color(R.color.black))
                .setNumFieldOffsetY(150)
                .setLogBtnText("一键登录")
                .setLogBtnTextSizeDp(18)
                .setLogBtnOffsetY(263)
                .setNumberColor(Color.BLACK)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setAuthPageActIn("swipeback_activity_open_bottom_in", "swipeback_activity_open_alpha_out")//设置授权页拉起的动画
                .setAuthPageActOut("swipeback_activity_close_alpha_in", "swipeback_activity_close_bottom_out")
                .setScreenOrientation(screenOrientation)
                .create()
    }

    private fun isSelectOption(isVisible: Boolean) {

        Timber.d("isSelectOption::::" + isVisible)
        // Example: a callback with isChecked false and code 700002 gives isVisible true, which
        // shows the toast only if protocolPrompt is already bound. Neither branch makes the prompt
        // image visible.
        if (isVisible) {
            if(protocolPrompt != null){
                "请先阅读并同意协议".toast()
            }
        } else {
            protocolPrompt?.gone()
        }
    }
}
