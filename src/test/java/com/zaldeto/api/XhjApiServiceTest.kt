/*
 * Drives XhjApiService against a MockWebServer. Before each test it saves a user whose token is
 * "token-1" and points the API base at the server's /api/ path. Each test queues one canned JSON
 * body per call, makes the call, then checks the recorded request with takeRequest. A body whose
 * code is not 200 ends as a ParseException that carries the server's message.
 */
package com.zaldeto.api

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.zaldeto.AppTestRunner
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.ui.SIMLoginActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.exception.ParseException

/** Every server call goes through XhjApiService, the client the app sets up and ResponseParser. */
@RunWith(AppTestRunner::class)
class XhjApiServiceTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        XHJUserHelper.saveUser(UserResponse("k", "Ann", "13800000000", "s", "token-1", null, "1", 7))
        // This must follow server.start(), because url() needs the bound port.
        ApiEnvironmentConst.BASE_URL = server.url("/api/").toString()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * MockResponse answers HTTP 200 by default, so only the "code" field in the JSON decides
     * success or failure.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun successReturnsTheDataAndSendsTheToken() = runBlocking {
        answer("""{"code":200,"message":"ok","data":[{"id":4,"logImage":"","name":"Red","type":1}]}""")

        val hobbies = XhjApiService.obtainHobbyData()

        assertEquals("Red", hobbies[0].name)
        val request = server.takeRequest()
        assertEquals("/api/front/discovery/login/hobby", request.path)
        // The token travels in a header spelled "Authori-zation", exactly as written.
        assertEquals("token-1", request.getHeader("Authori-zation"))
    }

    @Test
    fun anotherCodeThrowsWithTheServerMessage() = runBlocking {
        answer("""{"code":500,"message":"验证码错误"}""")
        try {
            XhjApiService.codeLogin("13800000000", "0000")
            fail("a failed login returned")
        } catch (e: ParseException) {
            assertEquals("验证码错误", e.message)
        }
        // The JSON body is read into a Map, so the order of its keys does not matter.
        val sent = Gson().fromJson(server.takeRequest().body.readUtf8(), Map::class.java)
        assertEquals(mapOf("captcha" to "0000", "phone" to "13800000000"), sent)
    }

    @Test
    fun code401LogsTheUserOutAndOpensLogin() = runBlocking {
        answer("""{"code":401,"message":"请登录"}""")
        try {
            XhjApiService.obtainUserInfo()
            fail("a 401 returned")
        } catch (e: ParseException) {
        }
        assertFalse(XHJUserHelper.isLogin())
        // ARouter starts the screen from its interceptor thread, through the main looper.
        var opened: Intent? = null
        // Up to 300 rounds of 20 ms (about 6 s). Each round idles the main looper so a start
        // posted from another thread can run.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so once it is found it is kept rather than
            // read again.
            opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (opened == null) Thread.sleep(20)
        }
        assertEquals(SIMLoginActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun formAndMultipartBodiesArriveAsSent() = runBlocking {
        answer("""{"code":200,"message":"已发送"}""")
        assertEquals("已发送", XhjApiService.obtainPhoneCode("13800000000", "+86"))
        // The form body is URL-encoded, and the "+86" passed in arrives as countryCode=86.
        assertEquals("phone=13800000000&countryCode=86", server.takeRequest().body.readUtf8())

        // The file holds plain text so its content can be found verbatim in the multipart body.
        val image = File.createTempFile("avatar", ".png").apply { writeText("PNGDATA") }
        answer("""{"code":200,"data":{"fileName":"a.png","fileSize":7,"serverPath":"p","type":"image","url":"http://x/a.png"}}""")
        assertEquals("http://x/a.png", XhjApiService.uploadImage(image.path).url)
        val upload = server.takeRequest()
        val body = upload.body.readUtf8()
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(body.contains("name=\"model\"") && body.contains("user"))
        // The file part is named "multipart" and keeps the temp file's own name.
        assertTrue(body.contains("name=\"multipart\"; filename=\"${image.name}\"") && body.contains("PNGDATA"))
        assertEquals("token-1", upload.getHeader("Authori-zation"))
    }
}
