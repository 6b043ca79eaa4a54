/*
 * Tests comments, replies, likes and deletion on detail pages. Each action goes through the UI,
 * and its result is read back from host.server.state. click finds a shown view, either in the
 * topmost window that has it or inside one given list row, then settles. send types into the
 * comment input of the last window and submits. Each test logs in itself, looks up its content and
 * user by text and phone, and opens the page with the content id as a PARAMETER_ID string.
 */
package com.zaldeto.zhihu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.Comment
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.zhihu.ui.question.QuestionDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J37: comments under a detail page, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class CommentsTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** Clicks the shown view with [id] in the topmost window that has one (dialogs before the activity). */
    private fun click(id: Int, root: View? = null) {
        // With a root, only that view is searched, so a row's own rl_group or ll_like is hit
        // rather than another row's. Without one, rootViews is reversed so the newest window, such
        // as a dialog, is searched first. The failure message names the resource entry and lists
        // the visible texts.
        val view = (root?.let { listOf(it) } ?: host.rootViews().asReversed()).firstNotNullOfOrNull { r ->
            r.findViewById<View>(id)?.takeIf { it.isShown }
        } ?: throw AssertionError("no view ${host.app.resources.getResourceEntryName(id)} shown: ${host.visibleText()}")
        view.performClick()
        host.settle()
    }

    /** Types [words] into the comment input and sends them. */
    private fun send(words: String) {
        (host.rootViews().last().findViewById<EditText>(R.id.tv_user_commend)).setText(words)
        click(R.id.tv_submit)
        host.pass(300)
    }

    /** J37: comments under an answer, replies to and likes another's comment, then deletes its own. */
    @Test
    fun commentsRepliesLikesAndDeletesUnderAnAnswer() {
        host.login("13800000001")
        val (answer, me) = host.server.state { s ->
            s.contents.values.first { it.kind == Kind.ANSWER && it.content.contains("200元预算") } to s.users.values.first { it.phone == "13800000001" }.uid
        }
        // Takes the first top-level comment (parent 0) on that answer; it is used below to reply
        // and to like.
        val first = host.server.state { s -> s.comments.values.first { it.aid == answer.id && it.parent == 0 } }
        host.open("/zhihu/answer/detail", bundleOf("PARAMETER_ID" to answer.id.toString()))
        host.pass(300)

        click(R.id.ll_commend)
        // The submit button is disabled while the input is still empty.
        assertFalse(host.rootViews().last().findViewById<View>(R.id.tv_submit).isEnabled)
        send("基安蒂确实性价比高")
        assertTrue(host.server.state { s -> s.comments.values.any { it.aid == answer.id && it.uid == me && it.parent == 0 && it.text == "基安蒂确实性价比高" } })
        assertTrue(host.visibleText().toString(), "基安蒂确实性价比高" in host.visibleText() && "评论 3" in host.visibleText())
        // The 作者 mark is on the answer author's reply, not on the viewer's own comment.
        assertEquals(View.VISIBLE, host.listItem("不客气，喝完回来分享感受").findViewById<View>(R.id.rt_child_author).visibility)
        assertEquals(View.INVISIBLE, host.listItem("基安蒂确实性价比高").findViewById<View>(R.id.rt_author).visibility)

        // Tapping a comment's row opens the input as a reply to that comment.
        click(R.id.rl_group, host.listItem(first.text))
        send("喝完记得分享")
        // The reply is stored with parent set to the replied comment's id and toUid set to its
        // author's uid.
        assertTrue(host.server.state { s -> s.comments.values.any { it.text == "喝完记得分享" && it.parent == first.id && it.toUid == first.uid } })
        assertTrue(host.visibleText().toString(), "喝完记得分享" in host.visibleText())

        click(R.id.ll_like, host.listItem(first.text))
        host.pass(300)
        // Reads dz on the Comment object fetched earlier, inside state, to see the recorded like.
        assertTrue(host.server.state { me in first.dz })

        // Tapping the viewer's own comment offers tv_del, which the next click presses.
        click(R.id.rl_group, host.listItem("基安蒂确实性价比高"))
        host.pass(300)
        click(R.id.tv_del)
        host.pass(300)
        assertTrue(host.server.state { s -> s.comments.values.none { it.text == "基安蒂确实性价比高" } })
        assertFalse(host.visibleText().toString(), "基安蒂确实性价比高" in host.visibleText())
        // The count is read from tv_commend_num inside ll_commend_top, not from all visible text.
        assertEquals("评论 3", host.top.findViewById<View>(R.id.ll_commend_top).findViewById<TextView>(R.id.tv_commend_num).text.toString())
    }

    /** J37: replies to a comment in the comment sheet of a question. */
    @Test
    fun repliesInAQuestionsCommentSheet() {
        host.login("13800000001")
        val (question, comment) = host.server.state { s ->
            val q = s.contents.values.first { it.kind == Kind.QUESTION && it.title == "醒酒到底需要多长时间？" }
            val by = s.users.values.first { it.phone == "13800000004" }.uid
            // A new top-level comment by another user is created with a fresh id from s.next() and
            // put into s.comments. This happens before the page opens, so the sheet lists it.
            q to Comment(s.next(), q.id, by, "老酒要不要醒？", 0, 0, 1, System.currentTimeMillis()).also { s.comments[it.id] = it }
        }
        host.open("/zhihu/question/detail", bundleOf("PARAMETER_ID" to question.id.toString()))
        host.pass(300)

        // mBinding is used to reach the comment count view directly, then tap it to open the
        // comment sheet.
        val page = (host.top as QuestionDetailActivity).mBinding
        page.tvCommendNum.performClick()
        host.pass(300)
        click(R.id.rl_group, host.listItem(comment.text))
        send("老酒开瓶即饮")
        assertTrue(host.server.state { s -> s.comments.values.any { it.text == "老酒开瓶即饮" && it.parent == comment.id } })
        assertTrue(host.visibleText().toString(), "老酒开瓶即饮" in host.visibleText())
        // After the reply, the page's comment count reads "2".
        assertEquals("2", page.tvCommendNum.text.toString())
    }
}
