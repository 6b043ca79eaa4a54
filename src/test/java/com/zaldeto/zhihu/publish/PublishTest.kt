package com.zaldeto.zhihu.publish

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.chateau.R
import com.zaldeto.chateau.scheme.SchemeFilterActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.zhihu.pubilsh.PublishV2Activity
import com.zaldeto.zhihu.R as ZR
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity
import com.zaldeto.zhihu.ui.question.PublishQuestionActivity
import com.zaldeto.zhihu.ui.question.QuestionDetailActivity
import com.zaldeto.zhihu.view.EditorWebView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J17, J18, J19, J20, J25: the publish menu, asking a question, answering, writing an article and the standalone editor. */
@RunWith(AppTestRunner::class)
class PublishTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J17: the + of the bottom bar opens the publish menu with the user and drafts; "提问题" opens the question form. */
    @Test
    fun plusOpensThePublishMenu() {
        host.login()
        val main = host.startApp()
        main.findViewById<View>(R.id.ivRelease).performClick()
        host.settle()
        val menu = host.visibleText()
        assertTrue(menu.toString(), menu.containsAll(listOf("发动态", "写文章", "提问题", "酒窖主人", "草稿 0")))

        host.tap("提问题")
        assertTrue(host.top.toString(), host.top is PublishQuestionActivity)
    }

    /** J18: a question with a title and a topic is saved on the server and its detail opens; editing it with the same title changes it. */
    @Test
    fun askAQuestion() {
        host.login()
        val editor = openForm("/zhihu/question/publish")
        val title = "波尔多左岸的酒要陈放几年？"

        host.tap("发布问题")
        page(editor, "onOutput", title, "<p>想知道什么时候开瓶最好。</p>")

        val question = host.server.state { s -> s.contents.values.last { it.kind == Kind.QUESTION } }
        assertEquals(title, question.title)
        assertEquals(listOf(bordeaux()), question.topics)
        assertTrue(host.top is QuestionDetailActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().contains(title))

        val mine = QuestionEntity(id = question.id.toString(), author = question.author.toString(), title = title, content = question.content, topic = mutableListOf(HotTopicEntity(bordeaux(), "波尔多左岸")))
        val again = openForm("/zhihu/question/publish", Bundle().apply { putParcelable("PARAMETER_MODEL", mine) })
        host.tap("发布问题")
        page(again, "onOutput", title, "<p>补充：手上是2016年的中级庄。</p>")
        assertEquals("<p>补充：手上是2016年的中级庄。</p>", host.server.state { it.contents[question.id]!!.content })
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /** J18: a missing title is refused with the app's message; a title already asked shows the repeated question. */
    @Test
    fun aQuestionWithoutTitleOrAlreadyAskedIsNotPublished() {
        host.login()
        val editor = openForm("/zhihu/question/publish")
        val before = host.server.state { it.contents.size }

        host.tap("发布问题")
        page(editor, "onOutput", "", "<p>正文</p>")
        assertEquals("发布失败，标题不能为空！", ShadowToast.getTextOfLatestToast())

        val asked = "醒酒到底需要多长时间？"
        page(editor, "onOutput", asked, "<p>正文</p>")
        assertTrue(host.visibleText().toString(), host.visibleText().contains(asked))
        assertEquals(before, host.server.state { it.contents.size })
        assertTrue(host.top is PublishQuestionActivity)
    }

    /** J19: an answer to a question reaches the server under that question and its detail opens; editing it changes it. */
    @Test
    fun answerAQuestionAndEditTheAnswer() {
        host.login("13800000003")
        val question = host.server.state { s -> s.contents.values.first { it.kind == Kind.QUESTION && it.title.startsWith("新手第一次买红酒") } }
        var editor = openForm("/zhihu/answer/publish", Bundle().apply { putString("PARAMETER_ID", question.id.toString()); putString("PARAMETER_TITLE", question.title) })
        host.tap("发布回答")
        page(editor, "onOutput", question.title, "<p>智利的佳美娜也很适合入门。</p>")

        val answer = host.server.state { s -> s.contents.values.last { it.kind == Kind.ANSWER } }
        assertEquals(question.id, answer.questionId)
        assertEquals("<p>智利的佳美娜也很适合入门。</p>", answer.content)
        assertTrue(host.top.toString(), host.top is AnswerDetailActivity)

        val mine = QuestionEntity(id = answer.id.toString(), questionId = question.id.toString(), title = question.title, author = answer.author.toString(), content = answer.content)
        editor = openForm("/zhihu/answer/publish", Bundle().apply { putParcelable("PARAMETER_MODEL", mine) })
        host.tap("发布回答")
        page(editor, "onOutput", question.title, "<p>改为推荐西班牙的丹魄。</p>")
        assertEquals("<p>改为推荐西班牙的丹魄。</p>", host.server.state { it.contents[answer.id]!!.content })
    }

    /** J20: an article with a title, a body and a topic is saved on the server and its detail opens (an empty body is refused); editing it changes it. */
    @Test
    fun writeAnArticle() {
        host.login()
        val editor = openForm("/zhihu/art/publish")
        val title = "左岸五大名庄巡礼"

        host.tap("发布文章")
        page(editor, "onOutput", title, "")
        assertEquals("发布失败,正文不能为空！", ShadowToast.getTextOfLatestToast())
        page(editor, "onOutput", title, "<p>从拉菲到侯伯王，一次看懂列级名庄。</p>")

        val article = host.server.state { s -> s.contents.values.last { it.kind == Kind.ARTICLE } }
        assertEquals(title, article.title)
        assertEquals(listOf(bordeaux()), article.topics)
        assertTrue(host.top is ArticleDetailActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().contains(title))

        val mine = QuestionEntity(id = article.id.toString(), author = article.author.toString(), title = title, content = article.content, topic = mutableListOf(HotTopicEntity(bordeaux(), "波尔多左岸")))
        val again = openForm("/zhihu/art/publish", Bundle().apply { putParcelable("PARAMETER_MODEL", mine) })
        host.tap("发布文章")
        page(again, "onOutput", title, "<p>补充：玛歌与木桐的风格差异。</p>")
        assertEquals("<p>补充：玛歌与木桐的风格差异。</p>", host.server.state { it.contents[article.id]!!.content })
    }

    /** J25: the standalone editor, opened by its link, styles text from its menu, inserts a picked image (uploaded to the server), deletes it on request and hands out what was written. */
    @Test
    fun composeInTheStandaloneEditor() {
        host.login()
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("xhj://m.app.example/zhihu/publish"), host.app, SchemeFilterActivity::class.java))
        val screen = host.top as PublishV2Activity
        val editor = find(screen.window.decorView)!!
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        screen.findViewById<View>(ZR.id.btn_bold).performClick()
        assertEquals("RE.setBold();", shadowOf(editor).lastEvaluatedJavascript)

        screen.findViewById<View>(ZR.id.button_img).performClick()
        host.settle()
        val photo = File(screen.cacheDir, "glass.png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = photo.path; realPath = path }))
        val inserted = Regex("""RE.insertImageWithId\(".*glass.png","(\d+)",0,0\);""").find(shadowOf(editor).lastEvaluatedJavascript)!!
        host.settle()
        assertEquals("RE.setImageProgress(\"${inserted.groupValues[1]}\",100);", shadowOf(editor).lastEvaluatedJavascript)
        assertTrue(host.server.state { s -> s.files.any { it.key.endsWith("glass.png") && it.value.bytes.contentEquals(byteArrayOf(7, 7, 7)) } })
        page(editor, "onImageClick", inserted.groupValues[1])
        host.tap("删除")
        assertEquals("RE.deleteImage(\"${inserted.groupValues[1]}\");", shadowOf(editor).lastEvaluatedJavascript)

        screen.findViewById<View>(ZR.id.txt_publish).performClick()
        assertEquals("RE.output();", shadowOf(editor).lastEvaluatedJavascript)
        page(editor, "onOutput", "", "<p>开瓶前先醒酒。</p>")
        assertEquals("title: \n content:<p>开瓶前先醒酒。</p>", ShadowToast.getTextOfLatestToast())
    }

    private fun bordeaux() = host.server.state { s -> s.topics.values.first { it.title == "波尔多左岸" }.id }

    /**
     * Opens a form (by default as topic detail's "participate" does, with its topic) and lets the editor page
     * report it has loaded; the clock moves past the title bar's tap throttle.
     */
    private fun openForm(path: String, extras: Bundle = Bundle().apply { putParcelable("PARAMETER_MODEL_2", HotTopicEntity(bordeaux(), "波尔多左岸")) }): WebView {
        val screen = host.open(path, extras)
        val editor = find(screen.window.decorView)!!
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.settle()
        return editor
    }

    private fun find(view: View): EditorWebView? = when (view) {
        is EditorWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** What the editor page reports through its REBridge (the page's script runs only on a device). */
    private fun page(editor: WebView, event: String, vararg args: Any) {
        val bridge = shadowOf(editor).getJavascriptInterface("REBridge")
        bridge.javaClass.declaredMethods.first { it.name == event }.apply { isAccessible = true }.invoke(bridge, *args)
        host.settle()
    }
}
