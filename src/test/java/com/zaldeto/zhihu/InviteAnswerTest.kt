package com.zaldeto.zhihu

import androidx.core.os.bundleOf
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.zhihu.ui.invite.InviteUserActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J39: inviting people to answer a question, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class InviteAnswerTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J39: invites a recommended user to answer; the invite reaches that user's messages. */
    @Test
    fun invitesARecommendedUserToAnswer() {
        host.login("13800000004")
        val title = "醒酒到底需要多长时间？"
        val (question, invitee) = host.server.state { s ->
            s.contents.values.first { it.kind == Kind.QUESTION && it.title == title } to s.users.values.first { it.phone == "13800000002" }
        }
        // while the question has no answer, its page lists users to invite, with how many each helped
        host.server.state { s -> s.contents.values.removeIf { it.kind == Kind.ANSWER && it.questionId == question.id } }
        host.open("/zhihu/question/detail", bundleOf("PARAMETER_ID" to question.id.toString()))
        assertTrue(host.visibleText().toString(), host.visibleText().any { it.startsWith("TA已帮助了") })

        host.open("/zhihu/invite/user", bundleOf("PARAMETER_ID" to question.id.toString(), "PARAMETER_TYPE" to "ask", "PARAMETER_TITLE" to title))

        assertTrue(host.top is InviteUserActivity)
        val shown = host.visibleText()
        assertTrue(shown.toString(), invitee.nickname in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("TA已帮助了") })

        host.tap("邀请")
        assertTrue(host.server.state { s -> s.messages.any { it.toUid == invitee.uid && it.channel == "invite" && it.aid == question.id } })
        assertTrue(host.visibleText().toString(), "已邀请" in host.visibleText())
    }
}
