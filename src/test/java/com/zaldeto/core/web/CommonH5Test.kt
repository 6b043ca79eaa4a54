package com.zaldeto.core.web

import android.os.Bundle
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J70: the generic web page container. */
@RunWith(AppTestRunner::class)
class CommonH5Test {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J70: a web page opened through the app's route loads the URL it was given. */
    @Test
    fun openAWebPage() {
        val url = host.server.root + "agreement.html"
        val page = host.open("/web/h5", Bundle().apply { putString("PARAMETER_URL", url) }) as CommonH5Activity
        assertEquals(url, shadowOf(page.mBridgeWebView).lastLoadedUrl)
    }
}
