package com.zaldeto.usercenter.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.ui.message.SystemMsgActivity
import com.zaldeto.zhihu.ui.answer.PublishAnswerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J64, J65, J66: the message centre, invitations to answer and system messages. */
@RunWith(AppTestRunner::class)
class MessageTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J64: the centre marks the kind with unread messages and opens its list. */
    @Test
    fun openTheMessageCentre() {
        host.login("13800000004")
        val centre = host.open("/uc/message")
        val shownDots = ArrayList<View>()
        var systemRow: View? = null
        fun walk(v: View) {
            if (v.id == R.id.iv_msg_point && v.isShown) shownDots += v
            if (v is TextView && v.text.toString() == "系统消息") systemRow = v.parent as View
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(centre.window.decorView)
        // only the system row has unread messages for this user
        assertEquals(1, shownDots.size)

        systemRow!!.performClick()
        host.settle()
        assertTrue(host.top is SystemMsgActivity)
    }

    /** J66: system messages show what the server holds for the user and are then read. */
    @Test
    fun readSystemMessages() {
        host.login("13800000004")
        assertTrue(runBlocking { XhjApiService.msgUnRead("system") }.system)
        host.open("/uc/message/system")
        val shown = host.visibleText()
        assertTrue(shown.toString(), shown.any { it.contains("回答了你的问题") })
        assertFalse(runBlocking { XhjApiService.msgUnRead("system") }.system)
    }

    /** J65: an invitation to answer shows who invited me to which question; its button opens the answer editor. */
    @Test
    fun readInvitationsToAnswer() {
        host.login("13800000002")
        val (inviter, question) = host.server.state { s ->
            val invite = s.messages.first { m -> m.channel == "invite" && s.user(m.toUid)?.phone == "13800000002" }
            s.user(invite.fromUid)!!.nickname to invite.title
        }
        host.open("/uc/message/invite")
        val shown = host.visibleText()
        assertTrue(shown.toString(), inviter in shown && question in shown)

        host.pass(300)
        host.tap("回答")
        assertTrue(host.top is PublishAnswerActivity)
    }
}
