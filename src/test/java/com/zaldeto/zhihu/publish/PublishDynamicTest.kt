package com.zaldeto.zhihu.publish

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.platform.app.InstrumentationRegistry
import backend.Kind
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.R as PR
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity
import com.zaldeto.zhihu.ui.dynamic.SelectCoverActivity
import com.zaldeto.zhihu.ui.media.PictureVideoSelectorActivity
import com.zaldeto.zhihu.ui.video.VideoPagerActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

/** J21, J22, J23, J26, J27: posting a dynamic (photo, picked photo, video with a chosen cover), the draft box and the sync of unfinished dynamics. */
@RunWith(AppTestRunner::class)
class PublishDynamicTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login()
    }

    @After
    fun stop() = host.stop()

    /**
     * J21, J22: a dynamic without a picture is refused; the media selector's camera tab opens; a photo picked
     * through the selector comes back to the publisher, is uploaded with the dynamic, which reaches the server and opens its detail.
     */
    @Test
    fun postADynamicWithAPhotoPickedInTheSelector() {
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openEditor()
        val text = "今晚开了一瓶波尔多，单宁柔顺"
        screen.findViewById<EditText>(R.id.ed_content).setText(text)
        publish()
        assertEquals("最少上传一张图片", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.ib_picture).performClick()
        host.settle()
        val selector = host.top as PictureVideoSelectorActivity
        // Its camera tab: the device's camera shows no picture here, but the tab opens with its controls.
        host.tap("拍照")
        assertTrue(listOf(PR.id.capture_layout, PR.id.image_switch, PR.id.image_flash).all { selector.findViewById<View>(it).isShown })
        host.tap("相册")
        selector.findViewById<View>(R.id.btn_confirm).performClick()
        // The gallery is the device's: it hands back what the user ticked in it.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
        val photo = File(screen.cacheDir, "glass.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/png" }))
        // The publisher is single-top: the activity manager hands the selector's intent to the open screen.
        val back = startedScreen()
        assertEquals(PublishDynamicActivity::class.java.name, back.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, back)

        publish()
        waitFor { host.server.state { s -> s.contents.values.any { it.kind == Kind.DYNAMIC && it.content == text } } }
        val dynamic = host.server.state { s -> s.contents.values.last { it.kind == Kind.DYNAMIC } }
        assertTrue(stored(dynamic.imageInput).contentEquals(byteArrayOf(1, 2, 3, 4)))
        host.settle()
        assertTrue(host.top.toString(), host.top is DynamicDetailActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().any { text in it })
    }

    /** J21, J23: a video dynamic takes a cover frame chosen from the video; cover and video go to storage and the video pager opens. */
    @Test
    fun postAVideoWithAChosenCover() {
        val screen = openEditor()
        val video = File(screen.cacheDir, "cellar.mp4").apply { writeBytes(byteArrayOf(9, 8, 7, 6, 5)) }
        // The device's decoder: the video's size, length and its frames.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        for (second in 0L until 8L) ShadowMediaMetadataRetriever.addFrame(video.path, second * 1_000_000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        // The last frame, told apart by its size.
        ShadowMediaMetadataRetriever.addFrame(video.path, 8_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888))
        val media = LocalMedia().apply { path = video.path; realPath = video.path; mimeType = "video/mp4"; duration = 8000 }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent().putExtra("PARAMETER_BOOL", true).putParcelableArrayListExtra("PARAMETER_LIST", arrayListOf(media)))
        screen.findViewById<EditText>(R.id.ed_content).setText("酒窖里的一段视频")

        screen.findViewById<View>(R.id.tv_change_pic).performClick()
        host.settle()
        val picker = host.top as SelectCoverActivity
        waitFor { picker.findViewById<ImageView>(R.id.thumb).drawable != null }
        // The slider is dragged to the strip's end: the preview shows the video's last frame.
        val strip = picker.findViewById<ViewGroup>(R.id.recycler)
        // The strip shows the eight frames side by side.
        assertEquals(8, strip.childCount)
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, strip.width.toFloat(), 1f, 0))
        waitFor { (picker.findViewById<ImageView>(R.id.thumb).drawable as? BitmapDrawable)?.bitmap?.width == 32 }
        picker.findViewById<View>(R.id.next).performClick()
        val cover = File(shadowOf(picker).resultIntent.getStringExtra("cover")!!)
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        publish()
        waitFor { host.server.state { s -> s.contents.values.any { it.kind == Kind.DYNAMIC && it.content == "酒窖里的一段视频" } } }
        val dynamic = host.server.state { s -> s.contents.values.last { it.kind == Kind.DYNAMIC } }
        assertEquals(1, dynamic.format)
        assertTrue(stored(dynamic.imageInput).contentEquals(video.readBytes()))
        assertTrue(stored(dynamic.coverVideo).contentEquals(cover.readBytes()))
        host.settle()
        assertTrue(host.top.toString(), host.top is VideoPagerActivity)
    }

    private fun stored(url: String) = host.server.state { s -> s.files.entries.first { url.endsWith(it.key) }.value.bytes }

    /** J21, J27: leaving an unfinished dynamic with "保存" saves it as a server draft and clears the local one. */
    @Test
    fun leavingAnUnfinishedDynamicKeepsItAsADraft() {
        val screen = openEditor()
        val text = "还没写完的品酒笔记"
        screen.findViewById<EditText>(R.id.ed_content).setText(text)
        host.settle()

        screen.findViewById<View>(R.id.tv_cancel).performClick()
        host.settle()
        host.tap("保存")
        waitFor { host.server.state { s -> s.drafts.values.any { it.fields["content"] == text } } }

        assertEquals(4, host.server.state { it.drafts.values.single().type })
        assertTrue(screen.isFinishing)
        waitFor { localDraft(screen) == null }
    }

    /** J27: an unfinished video dynamic whose video can no longer be uploaded stays a local draft. */
    @Test
    fun aDraftWhoseVideoFailsToUploadStaysLocal() {
        val screen = openEditor()
        val video = File(screen.cacheDir, "gone.mp4").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        val media = LocalMedia().apply { path = video.path; realPath = video.path; mimeType = "video/mp4"; duration = 8000 }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent().putExtra("PARAMETER_BOOL", true).putParcelableArrayListExtra("PARAMETER_LIST", arrayListOf(media)))
        screen.findViewById<EditText>(R.id.ed_content).setText("视频还没传上去")
        host.settle()
        video.delete()

        screen.findViewById<View>(R.id.tv_cancel).performClick()
        host.settle()
        host.tap("保存")
        host.settle()
        assertEquals("视频还没传上去", localDraft(screen)?.content)
        assertTrue(host.server.state { it.drafts.isEmpty() })
    }

    /** J27: an unfinished dynamic the app was closed on is saved as a server draft when the app next starts. */
    @Test
    fun theNextStartSyncsAnUnfinishedDynamic() {
        val screen = openEditor()
        screen.findViewById<EditText>(R.id.ed_content).setText("关掉应用前没写完的")
        host.settle()

        host.open("/main/main")
        waitFor { host.server.state { s -> s.drafts.values.any { it.fields["content"] == "关掉应用前没写完的" } } }
        waitFor { localDraft(screen) == null && XHJUserHelper.userInfo().draftNum == 1 }
    }

    /** J26: the draft box lists the server's drafts, reopens one in its publisher and deletes the checked ones. */
    @Test
    fun draftBoxListsReopensAndDeletesDrafts() {
        val text = "周末酒会的草稿"
        runBlocking { XhjApiService.publishDraft(PublishDraftEntity(userId = XHJUserHelper.userInfo().uid, content = text, title = text, contentType = 4)) }

        val box = host.open("/zhihu/deaft/main")
        assertTrue(host.visibleText().toString(), host.visibleText().containsAll(listOf("草稿(1)", text)))

        box.findViewById<View>(R.id.rl_content).performClick()
        host.settle()
        val editor = host.top as PublishDynamicActivity
        assertEquals(text, editor.findViewById<EditText>(R.id.ed_content).text.toString())
        editor.finish()
        host.settle()

        box.findViewById<View>(R.id.tv_manger).performClick()
        host.settle()
        box.findViewById<View>(R.id.ib_check).performClick()
        box.findViewById<View>(R.id.rt_del).performClick()
        host.settle()
        host.tap("确定")
        assertTrue(host.server.state { it.drafts.isEmpty() })
        assertEquals(0, box.findViewById<RecyclerView>(R.id.rv_draft).adapter!!.itemCount)
    }

    /** Opens the publisher and moves the clock past the title bar's tap throttle. */
    private fun openEditor(): PublishDynamicActivity {
        val screen = host.open("/zhihu/dynamic/publish") as PublishDynamicActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    /** Taps "发布动态" once the clock has moved past the title bar's tap throttle (500 ms). */
    private fun publish() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.tap("发布动态")
    }

    /** The screen the app starts next (navigation passes ARouter's interceptors off the main thread first). */
    private fun startedScreen(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(host.app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen started")
    }

    /** The user's local Room draft, read from the app's database file. */
    private fun localDraft(screen: PublishDynamicActivity): PublishDraftEntity? {
        val db = Room.databaseBuilder(screen.applicationContext, XhjDatabase::class.java, "xhj.db").allowMainThreadQueries().build()
        val draft: PublishDraftEntity? = db.publishDraftDao().getCurrentDraft(XHJUserHelper.userInfo().uid)
        db.close()
        return draft
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(50) {
            if (condition()) return
            host.settle(300)
            Thread.sleep(100)
        }
        assertTrue("condition never met", condition())
    }
}
