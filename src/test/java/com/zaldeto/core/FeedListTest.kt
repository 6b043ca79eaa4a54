/*
 * Checks the shared feed items and paged lists by driving the app through a fresh AppHost per
 * test, which is stopped after each one. Each test opens a route, acts, then asserts on the top
 * activity or on the visible text. The two list tests differ only in server state: one uses a user
 * whose fans list is empty, the other stops the server first.
 */
package com.zaldeto.core

import android.os.Bundle
import android.view.View
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The shared feed items and paged-list bases: what an item opens, and a list's empty and failed states. */
@RunWith(AppTestRunner::class)
class FeedListTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun aFeedItemOpensTheDetailPageOfItsType() {
        host.open(RouterConstant.MAIN_PAGE)
        host.tap("发现")
        // Each key is an item's visible text, which listItem finds in the discovery feed; its
        // value is the activity that clicking the item should bring to the top.
        mapOf(
            "勃艮第一级园与特级园的区别" to ArticleDetailActivity::class.java,
            "200元预算可以优先看意大利基安蒂" to AnswerDetailActivity::class.java,
            "周末去酒庄参观" to DynamicDetailActivity::class.java,
        ).forEach { (text, page) ->
            host.pass(500) // an item takes a tap only 400 ms after the last one (and the clock's start)
            host.listItem(text).performClick()
            host.settle()
            // The text is the failure message, so a failing row names its item.
            assertEquals(text, page, host.top.javaClass)
        }
    }

    @Test
    fun aListWithNothingShowsItsEmptyState() {
        // The uid is read from the server's seed data by phone rather than written in, so
        // PARAMETER_ID always matches that user.
        val uid = host.server.state { s -> s.users.values.first { it.phone == "13800000004" }.uid }
        host.login("13800000004")
        host.open(RouterConstant.UC_FANS_PAGE, Bundle().apply { putString(RouterConstant.PARAMETER_ID, uid.toString()) })
        assertTrue(host.visibleText().toString(), "暂无数据" in host.visibleText())
    }

    @Test
    fun aListThatFailsToLoadShowsTheErrorWithARetry() {
        host.login("13800000001")
        // With the server stopped, the list's first load fails, so the id passed below never
        // reaches a server.
        host.server.stop()
        host.open(RouterConstant.UC_FANS_PAGE, Bundle().apply { putString(RouterConstant.PARAMETER_ID, "1") })
        assertTrue(host.visibleText().toString(), "网络连接失败，请检查网络" in host.visibleText())
        // isShown is true only if the view and every ancestor are visible, so the retry control
        // must really be displayed.
        assertTrue(host.top.findViewById<View>(R.id.loadResetText).isShown)
    }
}
