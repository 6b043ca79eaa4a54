package com.zaldeto.usercenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.chateau.MainActivity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.ui.InputPhoneActivity
import com.zaldeto.usercenter.ui.PhoneLoginActivity
import com.zaldeto.usercenter.ui.SelectLikeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J46 to J48: logging in by one tap on the SIM or by phone number and SMS code, and a new user's onboarding. */
@RunWith(AppTestRunner::class)
class LoginTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** Types [phone] on the phone screen, ticks the agreements (unless already ticked) and asks for the code. */
    private fun askCode(phone: String, agree: Boolean = true) {
        val input = host.top as InputPhoneActivity
        input.findViewById<EditText>(R.id.phone).setText(phone)
        if (agree) {
            input.findViewById<View>(R.id.view_protocol).performClick()
            host.settle()
        }
        input.findViewById<View>(R.id.code).performClick()
        host.settle()
    }

    private fun enterCode(code: String) {
        val screen = host.top as PhoneLoginActivity
        screen.findViewById<EditText>(R.id.code).setText(code)
        screen.findViewById<View>(R.id.login).performClick()
        host.settle()
    }

    /** J47: the number goes with the country code picked from the list. */
    @Test
    fun logInWithPhoneAndSmsCode() {
        host.open("/login/edit").findViewById<View>(R.id.tv_select_area).performClick()
        host.settle()
        host.tap("中国香港")
        askCode("13800000001")
        assertTrue(host.top is PhoneLoginActivity)
        assertTrue(host.visibleText().contains("短信验证码已发送至 +852 13800000001"))

        enterCode(host.server.lastCode("13800000001")!!)
        assertTrue(XHJUserHelper.isLogin())
        assertEquals("13800000001", XHJUserHelper.userInfo().phone)
        assertTrue(host.top is MainActivity)
    }

    /** J47: a wrong number, an empty and a wrong code are refused with the app's messages. */
    @Test
    fun refusesWrongNumberAndEmptyOrWrongCode() {
        host.open("/login/edit")
        askCode("12a")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(host.top is InputPhoneActivity)

        askCode("13800000002", agree = false)
        enterCode("")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        enterCode(if (host.server.lastCode("13800000002") == "000000") "111111" else "000000")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(host.server.state { s -> s.users.values.none { it.phone == "13800000002" && it.uid in s.tokens.values } })
        assertTrue(host.top is PhoneLoginActivity)
    }

    /** J46: the SIM auth is not available here, so the app falls back to the SMS login. */
    @Test
    fun oneTapLoginFallsBackToSmsLogin() {
        host.open("/login/auth")
        host.pass(1000)
        assertTrue(host.top is InputPhoneActivity)
    }

    /** J48: a new number registers; with no install invitation the code step passes on to gender and likes, which the server keeps. */
    @Test
    fun newUserOnboardsWithGenderAndLikes() {
        host.open("/login/edit")
        askCode("13900000001")
        enterCode(host.server.lastCode("13900000001")!!)
        val like = host.top as SelectLikeActivity
        like.findViewById<View>(R.id.iv_man).performClick()
        like.findViewById<View>(R.id.tv_next).performClick()
        host.settle()
        // 下一步 on the last step stays on it
        like.findViewById<View>(R.id.tv_next).performClick()
        host.settle()
        assertEquals("2/2", like.findViewById<TextView>(R.id.tv_position).text.toString())
        val wines = like.findViewById<RecyclerView>(R.id.rv_wine)
        wines.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        like.findViewById<View>(R.id.tv_complete).performClick()
        host.settle()

        val user = host.server.state { s -> s.users.values.first { it.phone == "13900000001" } }
        assertEquals(1, user.sex)
        assertEquals(listOf(like.hobby[0]), user.hobbies)
        assertTrue(host.top is MainActivity)
    }
}
