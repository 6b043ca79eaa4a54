package com.zaldeto.usercenter.creation

import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J67, J68: the creation centre and its earnings data. */
@RunWith(AppTestRunner::class)
class CreationCenterTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login("13800000001")
    }

    @After
    fun stop() = host.stop()

    /** J67: the creation centre shows the reads and earnings the server counts for the user. */
    @Test
    fun seeMyCreationCentre() {
        val held = runBlocking { XhjApiService.obtainCreationCenter() }
        host.open("/uc/creation")
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.contains(held.allReadNum) && shown.contains(held.allEarningsNum))
    }

    /** J68: from the creation centre, the earnings data lists each product the user earned on, with the commission. */
    @Test
    fun seeCreationEarnings() {
        val earned = runBlocking { XhjApiService.creationEarningsList(1) }.list
        val centre = host.open("/uc/creation")
        centre.findViewById<android.view.View>(com.zaldeto.usercenter.R.id.tv_data_info).performClick()
        host.settle()
        val shown = host.visibleText()
        assertTrue(shown.toString(), "数据助手" in shown && earned.isNotEmpty())
        assertTrue(shown.toString(), earned.all { it.productName in shown && shown.any { s -> s.endsWith(it.price) } })
    }
}
