package com.zaldeto.zhihu

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import backend.Content
import backend.Kind
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.zhihu.ui.video.VideoPagerActivity
import com.zaldeto.zhihu.ui.video.controls.PagerPlayerAdapter
import com.zaldeto.zhihu.ui.video.controls.ShortControllerControl
import com.drake.brv.PageRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J35: the vertical video pager, against the backend stand-in (the player is a device stand-in). */
@RunWith(AppTestRunner::class)
class VideoPagerTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J35: opened for a video (as search does, with its id), the pager shows that video first, then the server's other videos. */
    @Test
    fun opensTheVideoPagerOnTheVideoItWasOpenedFor() {
        host.login("13800000001")
        val videos = host.server.state { s ->
            val author = s.users.values.first { it.phone == "13800000002" }.uid
            listOf("酒庄的清晨", "开瓶的声音").mapIndexed { i, words ->
                val c = Content(s.next(), Kind.DYNAMIC, author, System.currentTimeMillis() - 60_000L * (2 - i))
                c.format = 1; c.content = words; c.title = words; c.videoSeconds = 12
                c.imageInput = s.root + "files/seed/clip$i.mp4"; c.coverVideo = s.root + "files/seed/photo4.png"
                s.contents[c.id] = c
                c.id
            }
        }
        host.open("/zhihu/video", Bundle().apply { putString("PARAMETER_ID", videos[0].toString()) })

        assertTrue(host.top is VideoPagerActivity)
        assertEquals(2, host.top.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(host.visibleText().toString(), host.visibleText().any { it.contains("酒庄的清晨") })

        // a pull to refresh starts again from that video
        host.top.findViewById<PageRefreshLayout>(R.id.page).refresh()
        host.settle()
        val list = host.top.findViewById<RecyclerView>(R.id.recycler_view).adapter as PagerPlayerAdapter
        assertEquals(videos[0].toString(), list.data[0].id)

        // a tap on the controls' strip that drags nothing leaves the progress moving
        fun control(v: View): ShortControllerControl? = v as? ShortControllerControl ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { control(g.getChildAt(it)) } }
        val controls = control(host.top.window.decorView)!!
        val strip = controls.findViewById<View>(R.id.fl_controller)
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        controls.onProgress(5_000, 12_000)
        assertEquals(5_000, controls.findViewById<SeekBar>(R.id.progress).progress)
    }
}
