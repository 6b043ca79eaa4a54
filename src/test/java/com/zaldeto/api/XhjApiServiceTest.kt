package com.zaldeto.api

import android.app.Application
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zaldeto.AppTestRunner
import com.zaldeto.api.http.RxHttpManager
import com.zaldeto.model.http.NoTokenException
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.user.XHJUserHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException

/** Every server call goes through XhjApiService, RxHttpManager's client and ResponseParser. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class XhjApiServiceTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        XHJUserHelper.saveUser(UserResponse("k", "Ann", "13800000000", "s", "token-1", null, "1", 7))
        RxHttpManager.init(app)
        ApiEnvironmentConst.BASE_URL = server.url("/api/").toString()
    }

    @After
    fun stop() {
        server.shutdown()
        RxJavaPlugins.reset()
    }

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun successReturnsTheDataAndSendsTheToken() = runBlocking {
        answer("""{"code":200,"message":"ok","data":[{"id":4,"logImage":"","name":"Red","type":1}]}""")

        val hobbies = XhjApiService.obtainHobbyData()

        assertEquals("Red", hobbies[0].name)
        val request = server.takeRequest()
        assertEquals("/api/front/discovery/login/hobby", request.path)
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
        val sent = Gson().fromJson(server.takeRequest().body.readUtf8(), Map::class.java)
        assertEquals(mapOf("captcha" to "0000", "phone" to "13800000000"), sent)
    }

    @Test
    fun code401ReachesTheErrorHandlerAsNoTokenException() = runBlocking {
        var reported: Throwable? = null
        RxJavaPlugins.setErrorHandler { reported = it }
        answer("""{"code":401,"message":"请登录"}""")
        try {
            XhjApiService.obtainUserInfo()
            fail("a 401 returned")
        } catch (e: ParseException) {
        }
        assertTrue(reported?.cause is NoTokenException)
    }

    @Test
    fun formAndMultipartBodiesArriveAsSent() = runBlocking {
        answer("""{"code":200,"message":"已发送"}""")
        assertEquals("已发送", XhjApiService.obtainPhoneCode("13800000000", "+86"))
        assertEquals("phone=13800000000&countryCode=86", server.takeRequest().body.readUtf8())

        val image = File.createTempFile("avatar", ".png").apply { writeText("PNGDATA") }
        answer("""{"code":200,"data":{"fileName":"a.png","fileSize":7,"serverPath":"p","type":"image","url":"http://x/a.png"}}""")
        assertEquals("http://x/a.png", XhjApiService.uploadImage(image.path).url)
        val upload = server.takeRequest()
        val body = upload.body.readUtf8()
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(body.contains("name=\"model\"") && body.contains("user"))
        assertTrue(body.contains("name=\"multipart\"; filename=\"${image.name}\"") && body.contains("PNGDATA"))
        assertEquals("token-1", upload.getHeader("Authori-zation"))
    }
}
