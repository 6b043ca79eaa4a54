/*
 * Drives the topic publish form from end to end inside the app host. The first test fills the
 * form, opens the product search, hands the picker's result back to the form by hand, and then
 * checks the topic on the server and the screen started next. The second test reaches the same
 * form from a topic's page through its menu and checks the edited topic on the server. Each test
 * builds a fresh host and stops it afterwards.
 */
package com.zaldeto.zhihu.publish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.product.SearchProductActivity
import com.zaldeto.zhihu.ui.topic.PublishTopicActivity
import com.zaldeto.zhihu.ui.topic.TopicDetailActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J24, J28: creating a topic with a product picked through the product search, and editing a topic. */
@RunWith(AppTestRunner::class)
class TopicProductTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J24, J28: a searched and picked product joins the new topic, which reaches the server and opens its detail. */
    @Test
    fun createATopicWithASearchedProduct() {
        host.login()
        val form = host.open("/zhihu/topic/publish") as PublishTopicActivity
        // Moves the clock past the title bar's tap throttle, so that the right-view taps later in
        // this test are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.findViewById<EditText>(R.id.ed_topic_title).setText("香槟配什么菜")
        form.findViewById<EditText>(R.id.ed_content).setText("聊聊起泡酒的餐桌搭配")

        form.findViewById<View>(R.id.layout_add).performClick()
        host.settle()
        val picker = host.top as SearchProductActivity
        picker.findViewById<EditText>(R.id.ed_product).setText("香槟")
        host.settle()
        val found = host.visibleText()
        // The search has to filter: the champagne is listed and the Bordeaux red is not.
        assertTrue(found.toString(), "酩悦皇室香槟" in found && "拉菲传奇波尔多红葡萄酒" !in found)
        picker.findViewById<View>(R.id.rl_item).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        picker.mTitleBar.rightView.performClick()
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // picker's result code and intent are handed to the form here.
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle()
        assertEquals(1, form.findViewById<RecyclerView>(R.id.rv_product).adapter!!.itemCount)

        form.mTitleBar.rightView.performClick()
        // The detail screen starts only once the server has answered, so the intent is polled for
        // rather than read from the top activity.
        val opened = startedScreen()
        val topic = host.server.state { s -> s.topics.values.last() }
        assertEquals("香槟配什么菜", topic.title)
        assertEquals(listOf(host.server.state { s -> s.products.values.first { it.storeName == "酩悦皇室香槟" }.id }), topic.products)
        assertEquals(TopicDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(topic.id.toString(), opened.getStringExtra("PARAMETER_ID"))
    }

    /** J24: the author edits a topic from its page (更多, then edit); the change reaches the server. */
    @Test
    fun editATopicFromItsPage() {
        host.login()
        val topic = host.server.state { s -> s.topics.values.first { it.title == "波尔多左岸" } }
        val page = host.open("/zhihu/topic/detail", bundleOf("PARAMETER_ID" to topic.id.toString())) as TopicDetailActivity
        host.pass(300)
        page.mTitleBar.rightView.performClick()
        host.settle()
        // The menu opened by the tap is the newest root view, and its edit entry opens this
        // topic's publish form.
        host.rootViews().last().findViewById<View>(com.zaldeto.core.R.id.ll_edit).performClick()
        host.settle()
        val form = host.top as PublishTopicActivity
        form.findViewById<EditText>(R.id.ed_content).setText("左岸的列级名庄与副牌")
        host.pass(300)
        form.mTitleBar.rightView.performClick()
        host.settle()
        // Both checks read the topic object captured before the edit: the introduction must hold
        // the new text and the title must stay unchanged.
        assertEquals("左岸的列级名庄与副牌", host.server.state { topic.introduction })
        assertEquals("波尔多左岸", host.server.state { topic.title })
    }

    /** The screen the app starts next, once the server has answered (not launched). */
    private fun startedScreen(): Intent {
        // Allows at most 200 rounds of 20 ms, about four seconds of real time; the sleep lets work
        // off the main thread move on between idles.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(host.app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen started")
    }
}
