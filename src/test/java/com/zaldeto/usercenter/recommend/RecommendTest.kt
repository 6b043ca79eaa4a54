/*
 * Drives the promotion page and the invitation poster of a logged-in user through AppHost, and
 * checks what they show against XhjApiService's own answers. Each test gets a new host in start,
 * logged in with the same phone number, and the host is stopped in stop, so no screen state
 * carries over between tests. The poster test reads the shown QR image's pixels, decodes them with
 * ZXing and checks the link's spread and invitationCode values. It then counts the .jpg files that
 * the save action adds.
 */
package com.zaldeto.usercenter.recommend

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.constant.GlobalConst
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.ui.recommend.RecommendInviteActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J60, J61: promotion earnings, promoted users and the invitation poster. */
@RunWith(AppTestRunner::class)
class RecommendTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        host.login("13800000001")
    }

    @After
    fun stop() = host.stop()

    /** J60: the promotion page shows its summary and lists the users the user promoted; "invite" opens the poster. */
    @Test
    fun trackPromotedUsers() {
        // The expected nicknames come from the API rather than fixed strings. The isNotEmpty check
        // in the assert stops an empty list from passing containsAll trivially.
        val promoted = runBlocking { XhjApiService.recommendUser(1) }.list.map { it.nickname }
        val summary = runBlocking { XhjApiService.obtainCommission() }
        val page = host.open("/uc/recommend")
        val shown = host.visibleText()
        // The label is built from summary.todayPromoteCount, so the page must render that exact
        // count after that exact prefix for the check to pass.
        assertTrue(shown.toString(), promoted.isNotEmpty() && shown.containsAll(promoted) && "今日佣金 ${summary.todayPromoteCount}" in shown)

        // The clock is advanced 300 before the tap. settle then runs the work the tap queued, so
        // host.top is the newly opened activity when it is checked.
        host.pass(300)
        page.findViewById<View>(R.id.tv_poster).performClick()
        host.settle()
        assertTrue(host.top is RecommendInviteActivity)
    }

    /** J61: the poster carries the user's name and a QR code of the user's invite link, and saves as a picture. */
    @Test
    fun shareAnInvitationPoster() {
        val me = XHJUserHelper.userInfo()
        val poster = host.open("/uc/poster")
        assertTrue(host.visibleText().toString(), me.nickname in host.visibleText())

        // firstShown searches from the poster's decor view. If no shown qr_img exists, the null
        // result makes the cast throw, and the test fails there.
        val qr = (firstShown(poster.window.decorView, R.id.qr_img) as ImageView).drawable as BitmapDrawable
        val bitmap = qr.bitmap
        // getPixels fills the array row by row with a stride of bitmap.width. For example, a
        // 300×300 image gives 90,000 ARGB ints, and RGBLuminanceSource converts them to luminance.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer thresholds the luminance into black and white for QRCodeReader. decode
        // throws when it finds no code, which fails the test.
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(link, link.contains("spread=${me.uid}") && link.contains("invitationCode=${me.invitationCode}"))

        // listFiles returns null when the pictures directory does not exist, and orEmpty turns
        // that into no files. Only .jpg names are counted.
        fun pictures() = File(GlobalConst.FilesUrl.PICTURES).listFiles().orEmpty().filter { it.name.endsWith(".jpg") }.toSet()
        val before = pictures()
        host.pass(300)
        poster.findViewById<View>(R.id.rt_share).performClick()
        host.settle()
        // The save button is looked up in the last root view, the window the share tap opened
        // above the poster activity.
        host.rootViews().last().findViewById<View>(com.zaldeto.core.R.id.ll_edit_save).performClick()
        host.settle()
        // The set difference keeps only files that appeared after the save. Exactly one new,
        // non-empty file is expected.
        val saved = pictures() - before
        assertTrue(saved.toString(), saved.size == 1 && saved.first().length() > 0)
    }

    /**
     * Searches depth-first, in child order, and returns the first match. A view that is not shown
     * is skipped together with its whole subtree.
     */
    private fun firstShown(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstShown(view.getChildAt(it), id) }
        else -> null
    }
}
