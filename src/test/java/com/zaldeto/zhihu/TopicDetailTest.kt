/*
 * Opens a seeded topic's page by its route, then checks its header and the question listed in it.
 * It follows and unfollows the topic, checking both the user's topics in server state and the
 * follower label, which goes from "1 人关注" to "2 人关注" and back. Finally, the join control and the
 * "发动态" choice open PublishDynamicActivity, and the test checks that the topic was handed over in
 * the intent.
 */
package com.zaldeto.zhihu

import androidx.core.os.bundleOf
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity
import com.zaldeto.zhihu.ui.topic.TopicDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J34: a topic's page, opened by its route, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class TopicDetailTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        // No login here, because each test logs in with the phone it needs.
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J34: explores a topic (its header and its content), follows it and unfollows it, then joins it with a dynamic. */
    @Test
    fun exploresATopicAndFollowsIt() {
        host.login("13800000001")
        // The user object itself is kept, not just its uid, so its topics set can be read after
        // each tap.
        val (topic, me) = host.server.state { s ->
            s.topics.values.first { it.title == "新手入门" } to s.users.values.first { it.phone == "13800000001" }
        }
        host.open("/zhihu/topic/detail", bundleOf("PARAMETER_ID" to topic.id.toString()))

        assertTrue(host.top is TopicDetailActivity)
        val shown = host.visibleText()
        assertTrue(shown.toString(), "新手入门" in shown && "从零开始认识葡萄酒" in shown && "1 人关注" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("新手第一次买红酒，预算200元怎么选？") })

        host.tap("关注话题")
        // The follow is checked inside state, through the topic id in the user's topics set.
        assertTrue(host.server.state { topic.id in me.topics })
        assertTrue(host.visibleText().toString(), "已关注" in host.visibleText() && "2 人关注" in host.visibleText())
        host.tap("已关注")
        assertFalse(host.server.state { topic.id in me.topics })
        assertTrue(host.visibleText().toString(), "关注话题" in host.visibleText())

        (host.top as TopicDetailActivity).mBinding.llTopicController.tvJoin.performClick()
        // settle lets the join control's choices show before "发动态" is tapped by its text.
        host.settle()
        host.tap("发动态")
        assertTrue(host.top.toString(), host.top is PublishDynamicActivity)
        // The topic comes back as a HotTopicEntity under PARAMETER_MODEL_2, and its id must equal
        // the topic's; the !! throws if the extra is absent.
        assertEquals(topic.id, host.top.intent.getParcelableExtra<HotTopicEntity>("PARAMETER_MODEL_2")!!.id)
    }
}
