/*
 * Opens the question, answer, article, dynamic and single-video detail routes for content looked
 * up by kind and title, taps their reaction controls, and checks both the server state and the
 * labels. uid and content read host.server.state and throw if nothing matches. text and click act
 * only on the top activity, and click settles afterwards. Toggles are usually pressed twice, so
 * each test checks both the set state and the undone state. onScreen checks the visible area
 * rather than the mere presence of a text.
 */
package com.zaldeto.zhihu

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.Content
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity
import com.zaldeto.zhihu.ui.question.QuestionDetailActivity
import com.zaldeto.zhihu.ui.question.QuestionFollowActivity
import com.zaldeto.zhihu.ui.video.CommunityVideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J29, J30, J31, J32, J33: the question, answer, article and dynamic pages, opened by their routes, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class DetailPagesTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /**
     * Throws NoSuchElementException when no user has that phone, which fails the test early.
     */
    private fun uid(phone: String) = host.server.state { s -> s.users.values.first { it.phone == phone }.uid }

    private fun content(kind: Kind, title: String) = host.server.state { s -> s.contents.values.first { it.kind == kind && it.title == title } }

    /**
     * Looks only in the top activity; an id missing there makes findViewById return null and the
     * call fail.
     */
    private fun text(id: Int) = host.top.findViewById<TextView>(id).text.toString()

    /**
     * Unlike host.tap, which goes by visible text, this presses a view by id and then settles.
     */
    private fun click(id: Int) {
        host.top.findViewById<View>(id).performClick()
        host.settle()
    }

    /** Whether a shown text [words] lies, at least in part, inside the top screen's visible area. */
    private fun onScreen(words: String): Boolean {
        // Depth-first search that skips hidden subtrees and matches the whole text exactly.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == words -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // getGlobalVisibleRect is true only when part of the view falls inside the visible area.
        // The comparison with true turns a not-found null into false.
        return find(host.top.window.decorView)?.getGlobalVisibleRect(Rect()) == true
    }

    /** J29: reads a question and its answers, marks it a good question, then takes that back. */
    @Test
    fun readsAQuestionAndItsAnswersAndLikesIt() {
        host.login("13800000001")
        val me = uid("13800000001")
        val title = "新手第一次买红酒，预算200元怎么选？"
        val question = content(Kind.QUESTION, title)
        host.open("/zhihu/question/detail", bundleOf("PARAMETER_ID" to question.id.toString()))

        assertTrue(host.top is QuestionDetailActivity)
        val shown = host.visibleText()
        assertTrue(shown.toString(), title in shown && "2个回答" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("200元预算可以优先看意大利基安蒂") })

        // The label carries the count: a tap on "好问题 1" adds the like and shows "好问题 2", and a tap
        // on that label takes the like back, which is why the label returns to "好问题 1".
        host.tap("好问题 1")
        assertTrue(host.server.state { me in question.dz })
        host.tap("好问题 2")
        assertFalse(host.server.state { me in question.dz })
        assertTrue(host.visibleText().contains("好问题 1"))
    }

    /** J30: follows a question from its page, then opens the list of who follows it and follows back a follower who follows me. */
    @Test
    fun followsAQuestionAndSeesItsFollowers() {
        host.login("13800000003")
        val question = content(Kind.QUESTION, "醒酒到底需要多长时间？")
        host.open("/zhihu/question/detail", bundleOf("PARAMETER_ID" to question.id.toString()))

        val page = (host.top as QuestionDetailActivity).mBinding
        // The follow button sits inside the included menuController layout, so it is reached
        // through the binding.
        page.menuController.tvFollow.performClick()
        host.settle()
        assertTrue(host.server.state { uid("13800000003") in question.gz })
        // After the follow, the follower count reads "2"; tapping it opens the list of followers.
        assertEquals("2", page.tvCollectNum.text.toString())

        page.tvCollectNum.performClick()
        host.settle()
        assertTrue(host.top is QuestionFollowActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().containsAll(listOf("波尔多旅人", "新手小白")))
        val (me, fan) = uid("13800000003") to uid("13800000004")
        host.tap("回粉")
        // The !! throws if the logged-in user is missing from s.users.
        assertTrue(host.server.state { s -> fan in s.users[me]!!.follows })
    }

    /** J31: reads an answer, takes back the agree it had, opposes it and takes that back, then collects it. */
    @Test
    fun readsAnAnswerAndAgreesOpposesCollects() {
        host.login("13800000001")
        val me = uid("13800000001")
        val answer = host.server.state { s -> s.contents.values.first { it.kind == Kind.ANSWER && it.content.contains("200元预算") } }
        host.open("/zhihu/answer/detail", bundleOf("PARAMETER_ID" to answer.id.toString()))

        assertTrue(host.top is AnswerDetailActivity)
        assertEquals("新手第一次买红酒，预算200元怎么选？", text(R.id.tv_question_title))
        // The answer starts agreed by this user, so tapping the agree area takes that agree back
        // and the hint drops to "赞同 2".
        assertEquals("赞同 3", text(R.id.tv_agree))

        click(R.id.rl_state_agree)
        assertFalse(host.server.state { me in answer.dz })
        assertEquals("赞同 2", text(R.id.tv_zan_hint))

        click(R.id.iv_oppose)
        assertTrue(host.server.state { me in answer.fd })
        assertEquals("已反对", text(R.id.tv_agree))
        // While the answer is opposed, the same agree area clears the oppose.
        click(R.id.rl_state_agree)
        assertFalse(host.server.state { me in answer.fd })

        click(R.id.tv_answer_like)
        assertTrue(host.server.state { me in answer.sc })
        // Collecting adds the user to sc and the collect count reads "2".
        assertEquals("2", text(R.id.tv_answer_like))
    }

    /** J32: reads an article, likes it and takes that back, then agrees with it. */
    @Test
    fun readsAnArticleAndReacts() {
        host.login("13800000004")
        val me = uid("13800000004")
        val title = "勃艮第一级园与特级园的区别"
        val article = content(Kind.ARTICLE, title)
        host.open("/zhihu/art/detail", bundleOf("PARAMETER_ID" to article.id.toString()))

        assertTrue(host.top is ArticleDetailActivity)
        assertEquals(title, text(R.id.tv_question_title))

        // A first tap adds the like (count "2") and a second removes it (count "1").
        click(R.id.tv_answer_collect)
        assertTrue(host.server.state { me in article.like })
        assertEquals("2", text(R.id.tv_answer_collect))
        click(R.id.tv_answer_collect)
        assertFalse(host.server.state { me in article.like })
        assertEquals("1", text(R.id.tv_answer_collect))

        // Endorsing adds the user to dz and the agree label reads "赞同 3".
        click(R.id.iv_endorse)
        assertTrue(host.server.state { me in article.dz })
        assertEquals("赞同 3", text(R.id.tv_agree))
    }

    /** J33: views an image dynamic and, through its comment count, its comments; likes it and takes that back, then collects it. */
    @Test
    fun viewsADynamicAndReacts() {
        host.login("13800000004")
        val me = uid("13800000004")
        val words = "今晚开了一瓶奔富389，配红烧牛肉刚刚好"
        val dynamic = content(Kind.DYNAMIC, words)
        host.open("/zhihu/dynamic/detail", bundleOf("PARAMETER_ID" to dynamic.id.toString()))

        assertTrue(host.top is DynamicDetailActivity)
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.any { it.contains(words) } && "上海市徐汇区" in shown)
        // Tapping the comment count should bring the comments into view; onScreen then checks a
        // seeded comment is in the visible area.
        click(R.id.tv_answer_commend)
        assertTrue(host.visibleText().toString(), onScreen("这个搭配很经典"))

        // The like count is captured first, so the test does not depend on its starting value,
        // only on it changing and then coming back.
        val likes = text(R.id.tv_answer_collect)
        click(R.id.tv_answer_collect)
        assertTrue(host.server.state { me in dynamic.like })
        assertNotEquals(likes, text(R.id.tv_answer_collect))
        click(R.id.tv_answer_collect)
        assertFalse(host.server.state { me in dynamic.like })
        assertEquals(likes, text(R.id.tv_answer_collect))

        click(R.id.tv_answer_like)
        assertTrue(host.server.state { me in dynamic.sc })
        assertEquals("2", text(R.id.tv_answer_like))
    }

    /** J36: watches a single video dynamic, likes it and comments on it. */
    @Test
    fun watchesASingleVideoAndReacts() {
        host.login("13800000004")
        val me = uid("13800000004")
        // Builds a video dynamic with format 1 and 12 video seconds, whose files sit under s.root.
        // It is stored in s.contents before the route opens.
        val video = host.server.state { s ->
            Content(s.next(), Kind.DYNAMIC, uid("13800000002"), System.currentTimeMillis()).apply {
                format = 1; content = "开瓶的声音"; title = content; videoSeconds = 12
                imageInput = s.root + "files/seed/clip.mp4"; coverVideo = s.root + "files/seed/photo4.png"
                s.contents[id] = this
            }
        }
        host.open("/zhihu/single/video", bundleOf("PARAMETER_ID" to video.id.toString()))
        host.pass(300)

        assertTrue(host.top is CommunityVideoPlayerActivity)
        assertTrue(host.visibleText().toString(), "开瓶的声音" in host.visibleText())
        // a dynamic without a product shows no product row
        assertFalse(host.top.findViewById<View>(R.id.rl_product).isShown)

        click(R.id.tv_answer_collect)
        assertTrue(host.server.state { me in video.like })
        assertEquals("1", text(R.id.tv_answer_collect))

        click(R.id.rl_commend)
        // The comment input and submit live in the last root view, the window opened by
        // rl_commend.
        host.rootViews().last().findViewById<EditText>(R.id.tv_user_commend).setText("声音很治愈")
        host.rootViews().last().findViewById<View>(R.id.tv_submit).performClick()
        host.settle()
        assertTrue(host.server.state { s -> s.comments.values.any { it.aid == video.id && it.uid == me && it.text == "声音很治愈" } })
        // The first comment raises the page's comment count from none to "1".
        assertEquals("1", text(R.id.tv_answer_commend))

        // each further comment counts too
        host.pass(1000)
        click(R.id.rl_commend)
        host.rootViews().last().findViewById<EditText>(R.id.tv_user_commend).setText("再听一遍")
        host.rootViews().last().findViewById<View>(R.id.tv_submit).performClick()
        host.settle()
        // The second comment brings the count to "2".
        assertEquals("2", text(R.id.tv_answer_commend))
    }
}
