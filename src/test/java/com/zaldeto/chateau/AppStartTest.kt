package com.zaldeto.chateau

import android.view.View
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.home.HomePageFragment
import com.zaldeto.home.ui.shop.MallFragment
import com.zaldeto.task.TaskHomeFragment
import com.zaldeto.usercenter.ui.UserCenterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J01, J02, J04: the app's start, the consent on first run, and the main tabs. */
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
            R.id.btnShop to MallFragment::class.java,
            R.id.btnWelfare to TaskHomeFragment::class.java,
            R.id.btnMine to UserCenterFragment::class.java,
            R.id.btnHomePage to HomePageFragment::class.java
        )
        for ((tab, page) in tabs) {
            main.findViewById<View>(tab).performClick()
            host.settle()
            val shown = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
            val pages: List<Class<*>> = tabs.map { it.second }
            assertEquals(listOf(page), shown.map { it.javaClass }.filter { it in pages })
        }
    }
}
