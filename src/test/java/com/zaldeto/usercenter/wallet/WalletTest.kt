package com.zaldeto.usercenter.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.ui.wallet.WalletInfoActivity
import com.zaldeto.usercenter.ui.wallet.WithoutActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J56, J57, J58, J59: the wallet, its statements and withdrawing commission to an Alipay account. */
@RunWith(AppTestRunner::class)
class WalletTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login("13800000001")
    }

    @After
    fun stop() = host.stop()

    private fun <T : View> view(id: Int): T =
        host.rootViews().asReversed().firstNotNullOf { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    /** J56: the wallet shows the commission and points the server holds; its card opens the statement; after a withdrawal it shows the new balance. */
    @Test
    fun seeMyWallet() {
        runBlocking { XhjApiService.addAccount("zhangsan@example.com", "张三") }
        val held = runBlocking { XhjApiService.obtainCommission() }
        val wallet = host.open("/uc/wallet")
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.contains(held.commissionCount) && shown.contains(held.integral))

        view<View>(R.id.cl_wallet).performClick()
        host.settle()
        assertTrue(host.top is WalletInfoActivity)
        view<View>(R.id.tv_without).performClick()
        host.settle()
        view<EditText>(R.id.ed_without_price).setText("5")
        view<View>(R.id.rt_without).performClick()
        host.settle()
        val now = runBlocking { XhjApiService.obtainCommission() }.commissionCount
        assertNotEquals(held.commissionCount, now)
        assertEquals(now, wallet.findViewById<TextView>(R.id.tv_wallet).text.toString())
    }

    /** J58: bind an Alipay account, then withdraw part of the balance. */
    @Test
    fun bindAlipayAndWithdraw() {
        val before = runBlocking { XhjApiService.obtainWalletInfo() }.commissionCount
        host.open("/uc/without")
        // the dialog's buttons ignore taps within 200 ms of the clock's start (QMUI's click throttle)
        host.pass(300)
        view<View>(R.id.tv_account_bind).performClick()
        host.settle()
        view<EditText>(com.zaldeto.core.R.id.ed_ali_pay_name).setText("张三")
        view<EditText>(com.zaldeto.core.R.id.ed_ali_pay_account).setText("zhangsan@example.com")
        view<View>(com.zaldeto.core.R.id.tv_ali_pay_confirm).performClick()
        host.settle()

        view<EditText>(R.id.ed_without_price).setText("5")
        view<View>(R.id.rt_without).performClick()
        host.settle()

        assertTrue(host.visibleText().toString(), host.visibleText().contains("提现申请成功"))
        val after = runBlocking { XhjApiService.obtainWalletInfo() }
        assertEquals("zhangsan@example.com", after.account.account)
        assertEquals("张三", after.account.realName)
        assertEquals(before - 5, after.commissionCount, 0.001)
    }

    /** J58: an amount over the balance is refused with the server's message, and nothing is taken. */
    @Test
    fun withdrawingMoreThanTheBalanceIsRefused() {
        runBlocking { XhjApiService.addAccount("zhangsan@example.com", "张三") }
        val before = runBlocking { XhjApiService.obtainWalletInfo() }.commissionCount
        host.open("/uc/without")
        view<EditText>(R.id.ed_without_price).setText("100000")
        view<View>(R.id.rt_without).performClick()
        host.settle()

        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.contains("提现申请失败") && shown.contains("可提现金额不足"))
        assertEquals(before, runBlocking { XhjApiService.obtainWalletInfo() }.commissionCount, 0.001)
    }

    /** J57: the earnings statement lists the user's commission records; "withdraw" opens the withdrawal. */
    @Test
    fun checkTheEarningsStatement() {
        host.open("/uc/wallet/info")
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.contains("推广佣金") && shown.contains("创作佣金"))

        view<View>(R.id.tv_without).performClick()
        host.settle()
        assertTrue(host.top is WithoutActivity)
    }

    /** J59: the points statement lists the user's point records. */
    @Test
    fun checkThePointsStatement() {
        host.open("/uc/integral")
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.contains("新用户注册") && shown.contains("浏览商品"))
    }
}
