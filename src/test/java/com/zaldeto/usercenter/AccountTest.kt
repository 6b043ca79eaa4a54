/*
 * Drives the user-center screens end to end against the backend held by AppHost. Each test logs
 * in, opens a screen by router path or by a tap, and lets queued work run with settle or pass. It
 * then checks both the app's local state (XHJUserHelper, BJAppConfigHelper, files) and the
 * server's state read through host.server.state. A fresh AppHost is built before every test and
 * stopped after it, so no server data or login carries over between tests.
 */
package com.zaldeto.usercenter

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.chateau.MainActivity
import com.zaldeto.core.common.BJAppConfigHelper
import com.zaldeto.core.extension.navigation
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.ui.InputPhoneActivity
import com.zaldeto.usercenter.ui.SIMLoginActivity
import com.zaldeto.usercenter.ui.setting.ChangePhoneActivity
import com.zaldeto.usercenter.ui.setting.ChangePhoneCodeActivity
import com.zaldeto.usercenter.ui.setting.InviteWriteCodeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J50 to J55, J72: settings and logout, phone change, account deletion, the block list, about, the inviter code, the cached user. */
@RunWith(AppTestRunner::class)
class AccountTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J50 */
    @Test
    fun changeSettingAndLogOut() {
        val user = host.login()
        val settings = host.open("/uc/setting/main")
        // Reading the flag first lets the test pass whichever value the stored setting starts
        // with.
        val autoPlay = BJAppConfigHelper.getVideoWifiAutoPlay()
        settings.findViewById<View>(R.id.sc_play).performClick()
        assertEquals(!autoPlay, BJAppConfigHelper.getVideoWifiAutoPlay())

        settings.findViewById<View>(R.id.exit).performClick()
        host.settle()
        // Logout asks for confirmation, and the tap on 确定 in that dialog performs it.
        host.tap("确定")
        host.settle()

        assertFalse(XHJUserHelper.isLogin())
        // The server's tokens map has uids as values, so this holds only once every token of the
        // user is gone.
        assertTrue(host.server.state { s -> s.tokens.values.none { it == user.uid } })
        val main = host.top as MainActivity
        main.navigation("/uc/setting/main")
        host.settle()
        // Either login screen is accepted, so the check holds whichever one the login route leads
        // to.
        assertTrue(host.top is SIMLoginActivity || host.top is InputPhoneActivity)
    }

    /** J53 */
    @Test
    fun removeUserFromBlockList() {
        host.login()
        val other = host.server.state { s -> s.users.values.first { it.phone == "13800000002" } }
        // blockingFirst waits for the server's answer, so the block exists before the list screen
        // loads.
        XhjApiService.blockUser(other.uid.toString()).blockingFirst()
        val screen = host.open("/uc/block")
        host.pass(1000)
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(1, list.adapter!!.itemCount)

        // Tapping the row's left_menu view removes the block, emptying both the adapter and the
        // server's block list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.left_menu).performClick()
        host.settle()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(host.server.state { s -> s.blocks.isEmpty() })
    }

    /** J55 */
    @Test
    fun bindInviterCodeLater() {
        val user = host.login("13800000002")
        val inviter = host.server.state { s -> s.users.values.first { it.phone == "13800000001" } }
        val screen = host.open("/uc/invite") as InviteWriteCodeActivity
        screen.findViewById<EditText>(R.id.ed_invitation).setText(inviter.invitationCode)
        // Settling lets the code lookup finish so the inviter's nickname is on screen.
        host.settle()
        assertTrue(host.visibleText().contains(inviter.nickname))

        screen.mTitleBar.rightView.performClick()
        host.settle()
        assertEquals(inviter.uid, host.server.state { s -> s.users.getValue(user.uid).supUid })
        assertTrue(screen.isFinishing)
    }

    /** J72 */
    @Test
    fun userInfoProviderRefreshesCachedUser() {
        val user = host.login("13800000002")
        host.server.state { s -> s.users.getValue(user.uid).nickname = "酒窖新主人" }
        ARouter.getInstance().build("/uc/info/provider").navigation()
        // The refresh completes off the test thread, so this polls up to 100 times with 30 ms
        // sleeps, about three seconds, before the final check.
        repeat(100) { if (XHJUserHelper.userInfo().nickname != "酒窖新主人") Thread.sleep(30) }
        assertEquals("酒窖新主人", XHJUserHelper.userInfo().nickname)
    }

    /** J51 */
    @Test
    fun changePhoneNumber() {
        val user = host.login()
        val account = host.open("/uc/phone")
        host.pass(300)
        // On this screen the userAgreement view opens ChangePhoneActivity.
        account.findViewById<View>(R.id.userAgreement).performClick()
        host.settle()
        val change = host.top as ChangePhoneActivity
        change.findViewById<EditText>(R.id.phone).setText("13900000009")
        change.findViewById<View>(R.id.tv_obtain).performClick()
        host.settle()
        val code = host.top as ChangePhoneCodeActivity
        code.findViewById<EditText>(R.id.ed_code).setText(host.server.lastCode("13900000009"))
        code.mTitleBar.rightView.performClick()
        host.settle()

        assertEquals("13900000009", host.server.state { s -> s.users.getValue(user.uid).phone })
        assertEquals("13900000009", XHJUserHelper.userInfo().phone)
        // All three screens of the phone change are finishing once the change succeeds.
        assertTrue(code.isFinishing && change.isFinishing && account.isFinishing)
    }

    /** J52 */
    @Test
    fun deleteAccount() {
        val user = host.login()
        val account = host.open("/uc/phone")
        host.pass(300)
        account.findViewById<View>(R.id.rl_out).performClick()
        host.settle()
        host.tap("确定")
        host.settle()

        assertFalse(XHJUserHelper.isLogin())
        assertFalse(host.server.state { s -> user.uid in s.users })
        assertTrue(host.top is MainActivity)
    }

    /** J54: up to date, a newer forced release shown and its APK downloaded, the agreement. */
    @Test
    fun aboutChecksForUpdateAndOpensTheAgreement() {
        val about = host.open("/uc/about")
        assertTrue(host.visibleText().contains("版本V1.2.1"))
        // Here the userAgreement view starts the update check; with no newer release on the
        // server, the toast says the app is up to date.
        about.findViewById<View>(R.id.userAgreement).performClick()
        host.settle()
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())

        // A newer forced release: its version and description show with no way to dismiss them; "升级" downloads its APK into the app's files.
        host.server.state { it.release("1.3.0", 14, "1. 新增酒窖管理", true) }
        about.findViewById<View>(R.id.userAgreement).performClick()
        host.settle()
        val update = host.visibleText()
        assertTrue(update.toString(), update.containsAll(listOf("发现新版本 V1.3.0", "1. 新增酒窖管理", "升级")) && "取消" !in update)
        host.tap("升级")
        // The download runs asynchronously, so this settles in steps of 100, up to 100 times,
        // until 下载完成 shows.
        repeat(100) { if ("下载完成" !in host.visibleText()) host.settle(100) }
        assertTrue(host.visibleText().toString(), "下载完成" in host.visibleText())
        val apk = host.server.state { it.files.getValue("files/release/chateau-1.3.0.apk").bytes }
        // The app saves the APK as xhj.apk in its files directory, whatever the release's file
        // name on the server.
        assertArrayEquals(apk, File(about.filesDir, "xhj.apk").readBytes())

        about.findViewById<View>(R.id.privateAgreement).performClick()
        host.settle()
        // The privateAgreement view opens a web screen whose PARAMETER_URL extra is the user
        // agreement address.
        assertEquals(ApiUrlConst.URL_USER_AGREEMENT, host.top.intent.getStringExtra("PARAMETER_URL"))
    }
}
