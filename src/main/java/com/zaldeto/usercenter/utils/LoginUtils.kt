package com.zaldeto.usercenter.utils

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.constant.EnumConst
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.toast
import com.zaldeto.core.listener.ComListener
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.event.RegisterEvent
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.user.XHJUserHelper
import org.greenrobot.eventbus.EventBus

/**
 * Login helpers shared by the splash screen and the login screens: the privacy consent dialog,
 * opening login, finishing a login, the phone and code checks and the SMS code countdown.
 */
object LoginUtils {

    private const val PRIVACY_TEXT =
        "欢迎使用！我们依据最新的法律要求更新了《用户协议》和《隐私政策》，" +
            "请您在使用前仔细阅读。点击“同意”即表示您已阅读并同意上述协议。"

    /** Seconds the code button stays locked after a code was sent. */
    private const val CODE_SECONDS = 60

    private val mainHandler = Handler(Looper.getMainLooper())

    private var codeTimer: CountDownTimer? = null

    /**
     * Shows the privacy consent dialog. "同意" closes it and calls [listener]; "不同意" closes
     * [activity], so nothing runs before the user agrees. The two titles open their pages.
     */
    fun privacyDialog(activity: Activity, listener: ComListener.ViewClick) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage(privacyText(activity))
            .setCancelable(false)
            .setNegativeButton("不同意", null)
            .setPositiveButton("同意", null)
            .create()
        dialog.show()
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            dialog.dismiss()
            listener.click(it)
        }
    }

    private fun privacyText(activity: Activity): SpannableString {
        val text = SpannableString(PRIVACY_TEXT)
        linkTitle(activity, text, "《用户协议》", ApiUrlConst.URL_USER_AGREEMENT)
        linkTitle(activity, text, "《隐私政策》", ApiUrlConst.URL_PRIVATE_AGREEMENT)
        return text
    }

    private fun linkTitle(activity: Activity, text: SpannableString, title: String, url: String) {
        val start = text.indexOf(title)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.navigationWeb(url)
            }
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Opens the one-tap login screen, which falls back to phone and code login by itself.
     */
    fun gotoLoginActivity() {
        ARouter.getInstance().build("/login/auth").navigation()
    }

    /**
     * Stores the user and token, tells the app about the login and leaves the login screen: a
     * newly registered user goes on to the invitation code step, anyone else back to where the
     * login was opened from, or to the main screen when nothing is open below it.
     */
    fun loginSuccess(activity: Activity, user: UserResponse) {
        XHJUserHelper.saveUser(user)
        EventBus.getDefault().post(LoginEvent(true))
        if (user.type == "register") {
            EventBus.getDefault().post(RegisterEvent())
            activity.navigation("/uc/invite/edit")
        } else if (ActivityUtils.getActivityList().none { it !== activity && !it.isFinishing }) {
            activity.navigation("/main/main")
        }
        activity.finish()
    }

    /**
     * The number as the server takes it: the typed text without spaces.
     */
    fun getPhoneNumber(phone: String): String {
        return phone.replace(" ", "")
    }

    /**
     * True for 5 to 15 digits; otherwise a toast says what is wrong.
     */
    fun checkPhone(phone: EditText): Boolean {
        val number = getPhoneNumber(phone.text.toString())
        if (number.isEmpty()) {
            toast("请输入手机号")
            return false
        }
        if (!number.matches(Regex("\\d{5,15}"))) {
            toast("请输入正确的手机号")
            return false
        }
        return true
    }

    /**
     * True for a code of 4 to 6 digits; otherwise a toast says what is wrong.
     */
    fun checkCode(code: EditText): Boolean {
        val text = code.text.toString().trim()
        if (text.isEmpty()) {
            toast("请输入验证码")
            return false
        }
        if (!text.matches(Regex("\\d{4,6}"))) {
            toast("请输入正确的验证码")
            return false
        }
        return true
    }

    /**
     * Starts the code countdown on the main thread: [timer] gets START, then the seconds left
     * once a second, then COMPLETE. A new countdown replaces a running one.
     */
    fun startTimer(timer: MutableLiveData<Long>) {
        mainHandler.post {
            codeTimer?.cancel()
            timer.value = EnumConst.TimerConst.START.value
            codeTimer = object : CountDownTimer(CODE_SECONDS * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    timer.value = (millisUntilFinished + 999) / 1000
                }

                override fun onFinish() {
                    codeTimer = null
                    timer.value = EnumConst.TimerConst.COMPLETE.value
                }
            }.start()
        }
    }

    /** The code button is locked while the countdown runs. */
    fun onTimerStart(view: TextView) {
        view.isEnabled = false
        view.text = "${CODE_SECONDS}s后重新获取"
    }

    fun onTimerChanged(view: TextView, seconds: Long) {
        view.text = "${seconds}s后重新获取"
    }

    fun onTimerComplete(view: TextView) {
        view.isEnabled = true
        view.text = "重新获取验证码"
    }
}
