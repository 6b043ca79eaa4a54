package com.zaldeto.home.recognition

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.home.ui.recognition.AiRecognitionActivity
import com.zaldeto.home.ui.recognition.RecognitionResultActivity
import com.zaldeto.home.viewmodel.AiRecognitionViewModel
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J69: AI wine-label recognition. */
@RunWith(AppTestRunner::class)
class RecognitionTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login("13800000001")
    }

    @After
    fun stop() = host.stop()

    /** J69: a photo of a label the server knows is uploaded, recognised and its wine shown. */
    @Test
    fun recogniseAWineLabel() {
        val product = runBlocking { XhjApiService.productList(1, "") }.list.first()
        val photo = File(host.app.cacheDir, "label.png").apply { writeBytes(URL(product.image).readBytes()) }
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = host.open("/recognition/main") as AiRecognitionActivity
        // The camera stand-in captures nothing: hand the photo on as the capture callback does.
        ViewModelProvider(camera)[AiRecognitionViewModel::class.java].recognition(photo.path)
        host.settle()

        assertTrue(host.top is RecognitionResultActivity)
        assertTrue(host.visibleText().toString(), host.visibleText().contains("成功匹配酒款"))
    }
}
