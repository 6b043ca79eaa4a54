package com.zaldeto.zhihu

import android.view.View
import androidx.core.os.bundleOf
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J38: the share sheet of a detail page: share, report, block. */
@RunWith(AppTestRunner::class)
class ShareReportTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** Clicks the shown view with [id] in the topmost window that has one (dialogs before the activity). */
    private fun click(id: Int) {
        val view = host.rootViews().asReversed().firstNotNullOfOrNull { root ->
            root.findViewById<View>(id)?.takeIf { it.isShown }
        } ?: throw AssertionError("no view ${host.app.resources.getResourceEntryName(id)} shown: ${host.visibleText()}")
        view.performClick()
        host.settle()
    }

    /** The list row (the child of its RecyclerView) that shows [text]. */
    private fun row(text: String): View {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = host.rootViews().asReversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no $text: ${host.visibleText()}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** J38: shares an answer (the share SDK has no WeChat here), reports it, and blocks its author. */
    @Test
    fun sharesReportsAndBlocksFromAnAnswer() {
        host.login("13800000001")
        val (answer, me) = host.server.state { s ->
            s.contents.values.first { it.kind == Kind.ANSWER && it.content.contains("200元预算") } to
                s.users.values.first { it.phone == "13800000001" }.uid
        }
        host.open("/zhihu/answer/detail", bundleOf("PARAMETER_ID" to answer.id.toString()))
        host.pass(300)

        click(R.id.ib_more)
        click(R.id.ll_share_wx)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())

        click(R.id.ib_more)
        click(R.id.ll_report)
        row("色情低俗").performClick()
        click(R.id.btn_tip_off)
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(host.server.state { s -> s.reports.any { it.uid == me && it.moduleId == answer.id.toString() && it.reason == "色情低俗" } })

        click(R.id.ib_more)
        click(R.id.ll_block)
        assertTrue(host.server.state { s -> s.blocks.any { it.uid == me && it.blackUid == answer.author } })
    }
}
