package com.zaldeto.chateau

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import backend.Points
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.chateau.scheme.SchemeFilterActivity
import com.zaldeto.chateau.wxapi.WXEntryActivity
import com.zaldeto.core.web.CommonH5Activity
import com.zaldeto.home.ui.shop.MallFragment
import com.zaldeto.home.ui.usermain.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J05, J71: deep links into the app and the return from WeChat. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    private fun uidOf(phone: String): Int = host.server.state { s -> s.users.entries.first { it.value.phone == phone }.key }

    /** J05: an xhj:// link opened from outside lands on the screen of its path with its parameters. */
    @Test
    fun opensAUrlSchemeLink() {
        val link = Uri.parse("xhj://m.app.example/home/info?PARAMETER_ID=${uidOf("13800000003")}")
        host.launch(Intent(Intent.ACTION_VIEW, link, host.app, SchemeFilterActivity::class.java))
        assertTrue(host.top is UserInfoActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().contains("波尔多旅人"))
    }

    /** J05: a jump configured by the server (here sent by the mall page) opens the web page its Base64 URL names. */
    @Test
    fun followsAServerConfiguredJump() {
        host.login("13800000001")
        val main = host.startApp()
        main.findViewById<View>(R.id.btnShop).performClick()
        host.settle()
        val mall = main.supportFragmentManager.fragments.first { it is MallFragment } as MallFragment
        val page = host.server.root + "agreement.html"
        val jump = "/web/h5?PARAMETER_URL=" + Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP)
        host.jsCall(mall.mBridgeWebView, "openNative", """{"data":"$jump"}""")
        val web = host.top as CommonH5Activity
        assertEquals(page, shadowOf(web.mBridgeWebView).lastLoadedUrl)
    }

    /** J05: an OpenInstall wake-up whose bound link names a web page in Base64 opens that page (its service has no stand-in to report it, so the test hands the report to the app's listener). */
    @Test
    fun followsAWakeUpLink() {
        val main = host.startApp()
        val page = host.server.root + "agreement.html"
        val link = "xhj://m.app.example/web/h5?PARAMETER_URL=" + Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP)
        val listener = MainActivity::class.java.getDeclaredField("wakeUpAdapter").apply { isAccessible = true }.get(main) as AppWakeUpAdapter
        listener.onWakeUp(AppData(data = """{"url":"$link"}"""))
        host.settle()
        assertEquals(page, shadowOf((host.top as CommonH5Activity).mBridgeWebView).lastLoadedUrl)
    }

    /** J71: coming back from a WeChat mini program refreshes the welfare tab with the server's points. */
    @Test
    fun returnsFromAWeChatMiniProgram() {
        host.login("13800000001")
        val main = host.startApp()
        main.findViewById<View>(R.id.btnWelfare).performClick()
        host.pass(2000)
        val points = main.findViewById<TextView>(com.zaldeto.task.R.id.tv_integral)
        val uid = uidOf("13800000001")
        val before = host.server.state { it.integral(uid) }
        assertEquals(before.toString(), points.text.toString())
        host.server.state { it.points += Points(it.next(), uid, "小程序步数奖励", 50, 1, 3, System.currentTimeMillis()) }

        // WeChat hands the mini program's return to the app's callback activity, as its OpenSDK channel does.
        val resp = android.os.Bundle().also {
            WXLaunchMiniProgram.Resp().toBundle(it)
            it.putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(host.app, MMessageActV2.Args().apply {
            targetPkgName = host.app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = resp
        })
        host.settle()
        host.pass(2000)
        assertEquals((before + 50).toString(), points.text.toString())
    }
}
