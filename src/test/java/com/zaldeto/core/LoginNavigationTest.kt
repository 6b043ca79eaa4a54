/*
 * Navigates from the main page to the wallet route and reads the intent of the activity that
 * starts. Logged out, that activity must be the login screen; logged in, it must be the wallet.
 */
package com.zaldeto.core

import android.content.Intent
import android.os.Looper
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.core.extension.navigation
import com.zaldeto.usercenter.ui.SIMLoginActivity
import com.zaldeto.usercenter.ui.wallet.WalletMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A route that needs a login opens the login instead while nobody is logged in. */
@RunWith(AppTestRunner::class)
class LoginNavigationTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    private fun navigateToWallet(): Intent? {
        val main = host.open("/main/main")
        main.navigation("/uc/wallet")
        var opened: Intent? = null
        // Up to 300 rounds of idling the main looper and polling, with a 20 ms sleep while nothing
        // has started, wait about 6 seconds for work on other threads to post back.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Once an intent is seen it is kept, so later rounds do not poll again and lose it.
            opened = opened ?: shadowOf(host.app).nextStartedActivity
            if (opened == null) Thread.sleep(20)
        }
        // Null if nothing started in time, which fails the caller's assertEquals.
        return opened
    }

    @Test
    fun loggedOutTheWalletRouteOpensLogin() {
        assertEquals(SIMLoginActivity::class.java.name, navigateToWallet()?.component?.className)
    }

    @Test
    fun loggedInTheWalletRouteOpensTheWallet() {
        host.login()
        assertEquals(WalletMainActivity::class.java.name, navigateToWallet()?.component?.className)
    }
}
