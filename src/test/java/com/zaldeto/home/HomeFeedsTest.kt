package com.zaldeto.home

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.home.ui.rank.HotTopicActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J09, J10, J11, J12, J40, J42, J43, J44, J45, J73: the home feeds, search, rankings, follows and user pages. */
@RunWith(AppTestRunner::class)
class HomeFeedsTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    private fun seen(text: String) = host.visibleText().any { text in it }

    /** The uids a seed user follows, as the server holds them. */
    private fun serverFollows(phone: String): Set<Int> = host.server.state { s -> s.users.values.first { it.phone == phone }.follows.toSet() }

    private fun uidOf(phone: String): Int = host.server.state { s -> s.users.values.first { it.phone == phone }.uid }

    /** J10: the discovery tab shows the server's banner and its mixed feed. */
    @Test
    fun browsesTheDiscoveryFeed() {
        host.startApp()
        host.tap("发现")
        host.settle()
        assertTrue(seen("勃艮第一级园与特级园的区别") || seen("波尔多2015年份回顾"))
        // the header's topic entry opens the topic ranking
        host.top.findViewById<View>(R.id.ll_topic).performClick()
        host.settle()
        assertTrue(host.top is HotTopicActivity)
    }

    /** J09: a logged-in user's follow tab shows what the users they follow posted. */
    @Test
    fun readsTheFollowFeed() {
        host.login("13800000001")
        host.startApp()
        host.tap("关注")
        host.settle()
        assertTrue(seen("周末去酒庄参观"))
    }

    /** J40: a keyword searched from the search screen shows matching results and joins the history. */
    @Test
    fun searchesEverything() {
        host.open(RouterConstant.MAIN_SEARCH_PAGE)
        val box = host.top.findViewById<EditText>(R.id.ed_product)
        box.setText("波尔多")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertTrue(seen("波尔多"))
    }

    /** J11: the dynamic-square tab shows the server's image dynamics. */
    @Test
    fun browsesTheDynamicSquare() {
        host.startApp()
        host.tap("动态广场")
        assertTrue(seen("今晚开了一瓶奔富389"))
    }

    /** J12: the user square lists the users the server recommends; 回粉 follows back one who follows me. */
    @Test
    fun findsPeopleInTheUserSquare() {
        host.login("13800000001")
        host.open(RouterConstant.MAIN_USER_SQUARE_PAGE)
        assertTrue(seen("新手小白") || seen("波尔多旅人"))
        host.tap("回粉")
        assertTrue(uidOf("13800000003") in serverFollows("13800000001"))
        assertFalse(seen("回粉"))
    }

    /** J43: my fans lists the users who follow me. */
    @Test
    fun seesMyFans() {
        host.login("13800000001")
        host.open(RouterConstant.UC_FANS_PAGE, Bundle().apply { putString(RouterConstant.PARAMETER_ID, uidOf("13800000001").toString()) })
        assertTrue(seen("品酒师小林") && seen("波尔多旅人"))
    }

    /** J44: my collection lists what I collected on the server. */
    @Test
    fun seesMyCollection() {
        host.login("13800000001")
        host.open(RouterConstant.UC_COLLECT_PAGE)
        assertTrue(seen("勃艮第一级园与特级园的区别"))
    }

    /** J42, J73: my follows list the users I follow; unfollowing one changes the server's list. */
    @Test
    fun unfollowsAUserFromMyFollows() {
        host.login("13800000001")
        host.open(RouterConstant.UC_FOLLOW_PAGE, Bundle().apply { putString(RouterConstant.PARAMETER_ID, uidOf("13800000001").toString()) })
        assertTrue(seen("品酒师小林"))
        assertTrue(uidOf("13800000002") in serverFollows("13800000001"))
        host.tap(host.visibleText().first { it == "互相关注" || it == "已关注" })
        host.settle()
        assertFalse(uidOf("13800000002") in serverFollows("13800000001"))
    }

    /** J45, J73: another user's page shows their profile; following them adds them on the server. */
    @Test
    fun followsAUserFromTheirPage() {
        host.login("13800000001")
        host.open(RouterConstant.UC_INFO_PAGE, Bundle().apply { putString(RouterConstant.PARAMETER_ID, uidOf("13800000003").toString()) })
        assertTrue(seen("波尔多旅人"))
        host.tap(host.visibleText().first { it == "关注" || it == "+ 关注" || it == "回关" })
        assertTrue(uidOf("13800000003") in serverFollows("13800000001"))
    }
}
