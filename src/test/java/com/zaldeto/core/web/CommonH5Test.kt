package com.zaldeto.core.web

import android.os.Bundle
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import org.junit.After
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldeto.core.R
import com.zaldeto.model.user.XHJUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J70: the generic web page container; J38: a poster shared from a page. */
@RunWith(AppTestRunner::class)
class CommonH5Test {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J70: a web page opened through the app's route loads the URL it was given; a page off the app's site gets no token from the bridge. */
    @Test
    fun openAWebPage() {
        host.login()
        SPUtils.getInstance().put("sp_privacy", false)
        val url = host.server.root + "agreement.html"
        val page = host.open("/web/h5", Bundle().apply { putString("PARAMETER_URL", url) }) as CommonH5Activity
        assertEquals(url, shadowOf(page.mBridgeWebView).lastLoadedUrl)
        assertFalse(host.jsCall(page.mBridgeWebView, "config")!!.contains(XHJUserHelper.getToken()!!))
    }

    /** J38: a page that shares as a poster gets the share sheet, whose poster shows the item and a QR code of its link. */
    @Test
    fun makeAPosterFromAPage() {
        host.login()
        SPUtils.getInstance().put("sp_privacy", false) // the privacy policy was agreed to, so the page gets its bridge
        val url = host.server.root + "agreement.html"
        val page = host.open("/web/h5", Bundle().apply { putString("PARAMETER_URL", url) }) as CommonH5Activity
        val share = """{"shareType":3,"shareContent":{"shareUrl":"$url?id=7","title":"波尔多","intro":"","icon":"","imageFile":"",""" +
            """"posterTop":"","posterName":"波尔多2015年份回顾","posterPrice":"158.00","posterOldPrice":"199.00"}}"""
        host.jsCall(page.mBridgeWebView, "sharecontent", """{"data":$share}""")
        host.pass(300) // the sheet's rows take a tap only 200 ms after the clock's start
        host.rootViews().last().findViewById<android.view.View>(R.id.ll_create_poster).performClick()
        host.settle()

        val poster = host.rootViews().last()
        assertTrue(host.visibleText().toString(), "波尔多2015年份回顾" in host.visibleText())
        val bitmap = (poster.findViewById<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(link, link.startsWith("$url?id=7&platform=Android&spread="))
    }
}
