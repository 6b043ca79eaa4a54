package com.zaldeto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.api.ApiEnvironmentConst
import com.zaldeto.api.XhjApiService
import com.zaldeto.chateau.MainActivity
import com.zaldeto.core.oss.OSSManager
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.user.XHJUserHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The app under Robolectric against the backend stand-in: starts the server, points the app's API
 * base and object storage at it, launches screens the way the app does and lets them settle (main looper idle,
 * network answers in, started activities launched in turn).
 */
class AppHost {
    val server: BackendServer = BackendServer.start()
    val app = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<Activity>()

    init {
        ApiEnvironmentConst.BASE_URL = server.apiBase
        OSSManager.get().uploadBaseUrl = server.root
        // The media player is the device's: here it plays any source for 12 s, as a device plays the served clips.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12_000, 0) }
    }

    /**
     * Logs [phone] in as the app's SMS-code login does (for tests whose job starts logged in):
     * the code the server sent, the token and user kept by XHJUserHelper, then the profile it fetches.
     */
    fun login(phone: String = "13800000001"): UserResponse = runBlocking {
        XhjApiService.obtainPhoneCode(phone, "+86")
        XhjApiService.codeLogin(phone, server.lastCode(phone)!!).also {
            XHJUserHelper.saveUser(it)
            XHJUserHelper.saveUserInfo(XhjApiService.obtainUserInfo())
        }
    }

    /** Opens the screen of an ARouter [path], as the app's navigation does. */
    fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return launch(it) }
            Thread.sleep(20)
        }
        throw AssertionError("$path opened no screen")
    }

    /** Launches the launcher activity, as tapping the app's icon does. */
    fun launch(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        activities += activity
        settle()
        return activity
    }

    /** Runs the main looper until it and the network are quiet, launching each started activity. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                launch(next)
                return
            }
            if (busy) quietSince = System.currentTimeMillis()
            if (System.currentTimeMillis() - quietSince > 500) return
            Thread.sleep(20)
        }
    }

    /** Starts the app from its launcher, agrees to the privacy dialog when it shows, waits out the splash and returns the main screen. */
    fun startApp(): MainActivity {
        launch()
        if (visibleText().contains("同意")) tap("同意")
        pass(6000)
        return top as MainActivity
    }

    /** Taps the shown view whose text is [text] (the click goes to it or, as a touch does, to its nearest clickable parent), then lets the app settle. */
    fun tap(text: String) {
        val view = rootViews().asReversed().firstNotNullOfOrNull { find(it, text) }
            ?: throw AssertionError("no \"$text\" on screen: ${visibleText()}")
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        settle()
    }

    /** The list item (a child of a RecyclerView) whose shown text holds [text], scrolling the shown lists to it as a user does. */
    fun listItem(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && text in v.text.toString() -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun lists(v: View): List<RecyclerView> = when {
            !v.isShown -> emptyList()
            v is RecyclerView -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        var view = rootViews().asReversed().firstNotNullOfOrNull { find(it) }
            ?: rootViews().asReversed().flatMap { lists(it) }.firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); settle(); find(list) }
            } ?: throw AssertionError("no \"$text\" shown: ${visibleText()}")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Calls [method] of the page's DSBridge as the page's script does, with [args] (its JSON
     * `data` and callback), and settles; returns the script the answer ran.
     */
    fun jsCall(web: WebView, method: String, args: String = """{"data":null,"_dscbstub":"cb"}"""): String? {
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, args)
        settle()
        return shadowOf(web).lastEvaluatedJavascript
    }

    /** Lets [millis] of the app's clock pass (timers, countdowns), settling as it goes. */
    fun pass(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            settle(200)
        }
    }

    /** The activity on top: the last one launched that is not finishing. */
    val top: Activity get() = activities.last { !it.isFinishing }

    /** Every text a user sees on the screen, window by window (activities and dialogs). */
    fun visibleText(): List<String> = rootViews().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    /** Saves what the screen shows (every window) as a PNG. */
    fun screenshot(file: File) {
        val bitmap = InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() = server.stop()
}
