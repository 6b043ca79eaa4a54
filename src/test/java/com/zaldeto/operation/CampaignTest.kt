package com.zaldeto.operation

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import backend.Campaign
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.operation.ui.invite.InviteActivity
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.home.HomePageFragment
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.ui.invite.InviteH5Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J06, J07, J62, J63: the invite-friends campaign, its popups, pages and poster. */
@RunWith(AppTestRunner::class)
class CampaignTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** Runs a campaign on the server: its gift after two invited friends, and its popup ads. */
    private fun runCampaign() = host.server.state { s ->
        val gifts = s.products.values.toList()
        s.campaign = Campaign(s.next(), "邀请好友得好酒", 2, gifts[0], gifts[1], mapOf("invite" to host.server.root + "ad/invite.png", "regist" to host.server.root + "ad/regist.png"))
    }

    private fun adOnScreen(): View? = host.rootViews().firstNotNullOfOrNull { it.findViewById<View>(R.id.iv_dialog_bg)?.takeIf { v -> v.isShown } }

    /** J06: on start a running campaign pops up its ad for a new user; tapping it records the view on the server. */
    @Test
    fun seesTheCampaignPopup() {
        runCampaign()
        host.login("13800000002")
        host.startApp()
        val ad = adOnScreen()!!
        ad.performClick()
        host.settle()
        assertTrue(adOnScreen() == null)
        val uid = host.server.state { s -> s.users.values.first { it.phone == "13800000002" }.uid }
        assertTrue(host.server.state { s -> (uid to 1) in s.popRecords })
    }

    /** J62: an inviter whose friends joined sees the campaign's gift and the button to claim it. */
    @Test
    fun seesTheInviteCampaign() {
        runCampaign()
        host.login("13800000001")
        host.open(RouterConstant.MAIN_INVITE_PAGE)
        assertTrue(host.top is InviteActivity)
        val gift = host.server.state { s -> s.campaign!!.invitePresent.storeName }
        assertTrue(host.visibleText().toString(), host.visibleText().contains(gift))
        assertTrue(host.visibleText().contains("立即领取"))
    }

    /** J07: claiming the gift asks for a delivery address; a blank name is refused, and an address with a picked region claims the gift. */
    @Test
    fun claimsTheGiftWithAnAddress() {
        runCampaign()
        host.login("13800000001")
        host.open(RouterConstant.MAIN_INVITE_PAGE)
        host.pass(1000)
        host.tap("立即领取")
        host.tap("保存")
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast())

        shown<EditText>(R.id.ed_address_name).setText("王小明")
        shown<EditText>(R.id.ed_address_phone).setText("13912345678")
        shown<View>(R.id.ed_address_address).performClick()
        host.settle()
        listOf("上海市", "上海市", "黄浦区").forEach { region ->
            val list = shown<ListView>(R.id.city_listview)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name)?.text == region }
            list.performItemClick(row, list.getPositionForView(row), 0)
            host.settle()
        }
        shown<EditText>(R.id.ed_address_info_address).setText("中山东一路1号")
        host.tap("保存")

        val uid = host.server.state { s -> s.users.values.first { it.phone == "13800000001" }.uid }
        val address = host.server.state { s -> s.addresses.single { it.id == s.campaign!!.claims[uid] } }
        assertEquals(listOf("王小明", "上海市", "上海市", "黄浦区", "中山东一路1号"), listOf(address.realName, address.province, address.city, address.district, address.detail))
        assertTrue(host.visibleText().toString(), host.visibleText().contains("奖品已领取"))
    }

    /** J62: a user who has invited nobody yet saves the campaign poster: the saved picture is drawn from the poster, which carries the app's logo and name and a QR code of the user's invite link. */
    @Test
    fun savesTheInvitePoster() {
        runCampaign()
        val me = host.login("13800000002")
        val page = host.open(RouterConstant.MAIN_INVITE_PAGE) as InviteActivity
        host.pass(300)
        host.tap("立即邀请好友")
        host.rootViews().last().findViewById<View>(com.zaldeto.core.R.id.ll_edit_save).performClick()
        host.settle()
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("保存成功"))

        val poster = page.mBinding.svContent
        assertTrue(poster.findViewById<ImageView>(R.id.iv_share_logo).drawable != null)
        assertEquals(host.app.getString(R.string.app_name), poster.findViewById<TextView>(R.id.tv_title).text.toString())
        val qr = (poster.findViewById<ImageView>(R.id.iv_share_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertTrue(link, link.contains("spread=${me.uid}") && link.contains("invitationCode=${XHJUserHelper.userInfo().invitationCode}"))
    }

    private fun <T : View> shown(id: Int): T = host.rootViews().firstNotNullOf { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    /** J63: the home tab's activity icon opens the campaign page, whose JS bridge hands it the user's token. */
    @Test
    fun opensTheCampaignPage() {
        host.login("13800000001")
        val main = host.startApp()
        val home = main.supportFragmentManager.fragments.first { it is HomePageFragment }.requireView()
        home.findViewById<View>(com.zaldeto.home.R.id.activity_image).performClick()
        host.settle()
        val page = host.top as InviteH5Activity
        assertEquals(ApiUrlConst.BASE_URL + "pages/activity/spree/index", shadowOf(page.mBridgeWebView).lastLoadedUrl)
        assertTrue(host.jsCall(page.mBridgeWebView, "config")!!.contains(XHJUserHelper.getToken()!!))
    }
}
