package com.zaldeto.usercenter

import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.usercenter.ui.wallet.WalletMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J16: the mine tab. */
@RunWith(AppTestRunner::class)
class UserCenterTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J16: the mine tab shows the logged-in user's name and counts as the server holds them; its entries open their screens. */
    @Test
    fun seeMyAccountOverview() {
        host.login("13800000001")
        val info = runBlocking { XhjApiService.obtainUserInfo() }
        host.startApp().findViewById<android.view.View>(com.zaldeto.chateau.R.id.btnMine).performClick()
        host.settle()

        val shown = host.visibleText()
        assertTrue(shown.toString(), listOf(info.nickname, info.czNum, info.gzNum, info.fsNum).all { it in shown })

        host.top.findViewById<android.view.View>(R.id.ll_wallet).performClick()
        host.settle()
        assertTrue(host.top is WalletMainActivity)
    }
}
