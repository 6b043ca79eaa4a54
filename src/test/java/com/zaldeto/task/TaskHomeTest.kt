package com.zaldeto.task

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.web.CommonH5Activity
import com.zaldeto.task.ui.TaskBrowseListActivity
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J14, J15: the task tab and its browse tasks. */
@RunWith(AppTestRunner::class)
class TaskHomeTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login("13800000001")
        host.startApp().findViewById<View>(com.zaldeto.chateau.R.id.btnWelfare).performClick()
        // the tab loads through its pull-to-refresh, which animates first
        host.pass(1000)
    }

    @After
    fun stop() = host.stop()

    /** The list row (the tappable item view) that shows a text starting with [prefix]. */
    private fun rowShowing(prefix: String): View =
        generateSequence<View>(host.rootViews().asReversed().firstNotNullOf { find(it, prefix) }) { it.parent as? View }
            .first { it.parent is RecyclerView }

    private fun find(view: View, prefix: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.startsWith(prefix) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), prefix) }
        else -> null
    }

    private fun points() = runBlocking { XhjApiService.signUser() }.integral.toInt()

    /** J14: the task tab shows the user's points and the server's tasks; the sign-in mark opens the sign-in page. */
    @Test
    fun seeMyPointsAndTasks() {
        val group = runBlocking { XhjApiService.taskList() }.first()
        val shown = host.visibleText()
        assertTrue(shown.toString(), points().toString() in shown && group.name in shown)
        assertTrue(shown.toString(), group.userTask.all { task -> shown.any { it.startsWith(task.name) } })

        host.top.findViewById<View>(R.id.iv_mark).performClick()
        host.settle()
        assertEquals(ApiUrlConst.SGIN_URL(), shadowOf((host.top as CommonH5Activity).mBridgeWebView).lastLoadedUrl)
    }

    /** J15: the browse-articles task lists articles; reading one for the task's seconds earns the task's points. */
    @Test
    fun completeABrowseTask() {
        val task = runBlocking { XhjApiService.taskList() }.flatMap { it.userTask }.first { it.linkType == 3 }
        val before = points()
        rowShowing(task.name).performClick()
        host.settle()
        assertTrue(host.top is TaskBrowseListActivity)

        val article = runBlocking { XhjApiService.browseTaskList(task.id.toString(), "3", 1) }.list.first().article!!
        rowShowing(article.title).performClick()
        host.settle()
        assertTrue(host.top is ArticleDetailActivity)
        // the article's web view finishes loading its content, as a device's WebView reports
        val body = host.top.findViewById<WebView>(com.zaldeto.zhihu.R.id.wb_content)
        body.webViewClient.onPageFinished(body, null)
        host.pass(task.timeSpent * 1000L + 1000)
        assertEquals(before + task.rewardAmount, points())
    }
}
