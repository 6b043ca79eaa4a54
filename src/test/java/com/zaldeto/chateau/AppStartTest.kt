package com.zaldeto.chateau

import android.os.Process
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.home.HomePageFragment
import com.zaldeto.home.ui.shop.MallFragment
import com.zaldeto.task.TaskHomeFragment
import com.zaldeto.usercenter.ui.UserCenterFragment
import org.junit.After
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** J01, J02, J03, J04: the app's start, the consent on first run, the crash screen, and the main tabs. */
@RunWith(AppTestRunner::class)
class AppStartTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun firstRunAsksForConsentThenOpensTheMainTabs() {
        host.launch()
        assertTrue(host.visibleText().contains("用户协议和隐私政策"))

        host.tap("同意")
        host.pass(6000)
        val main = host.top as MainActivity
        val tabs = listOf(
            "商城" to MallFragment::class.java,
            "福利" to TaskHomeFragment::class.java,
            "我的" to UserCenterFragment::class.java,
            "首页" to HomePageFragment::class.java
        )
        for ((tab, page) in tabs) {
            host.tap(tab)
            val shown = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
            val pages: List<Class<*>> = tabs.map { it.second }
            assertEquals(listOf(page), shown.map { it.javaClass }.filter { it in pages })
        }
    }

    /** J03: an uncaught exception opens the crash screen with its details; its button starts the app afresh. */
    @Test
    fun aCrashShowsTheCrashScreenWhoseButtonRestartsTheApp() {
        host.startApp()
        // The test runner refuses the process end (System.exit) that follows the crash screen's start.
        thread { throw IllegalStateException("酒窖温控失灵") }.join()
        host.settle()
        assertTrue(host.top is YourCustomErrorActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().any { "酒窖温控失灵" in it })
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        assertThrows(SecurityException::class.java) { host.tap("重新启动") }
        assertEquals(SplashActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
    }
}
