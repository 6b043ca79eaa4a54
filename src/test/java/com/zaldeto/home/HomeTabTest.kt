package com.zaldeto.home

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.home.ui.recognition.AiRecognitionActivity
import com.zaldeto.home.ui.search.SearchActivity
import com.zaldeto.home.ui.shop.MallFragment
import com.zaldeto.model.user.XHJUserHelper
import com.flyco.tablayout.SlidingTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J08, J13, J41: the home tab frame, the mall tab and the hot rankings. */
@RunWith(AppTestRunner::class)
class HomeTabTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    private fun seen(text: String) = host.visibleText().any { text in it }

    /** J08: the sub-tabs switch the feed, search and scan open their screens, scrolling slides the activity icon away. */
    @Test
    fun usesTheHomeTabFrame() {
        val main = host.startApp()
        val home = main.supportFragmentManager.fragments.first { it is HomePageFragment }.requireView()
        (home.findViewById<SlidingTabLayout>(R.id.tabLayout).getTitleView(0).parent as View).performClick()
        host.settle()
        assertEquals(0, home.findViewById<ViewPager>(R.id.viewPager).currentItem)

        main.sendBroadcast(Intent("gif_show_action").putExtra("PARAMETER_BOOL", false))
        host.pass(1000)
        assertTrue(home.findViewById<View>(R.id.activity_image).translationX > 0)

        home.findViewById<View>(R.id.ivSearch).performClick()
        host.settle()
        assertTrue(host.top is SearchActivity)
        host.top.finish()
        shadowOf(host.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        home.findViewById<View>(R.id.ivScan).performClick()
        host.settle()
        assertTrue(host.top is AiRecognitionActivity)
    }

    /** J13: the mall tab loads the mall page and its JS bridge hands the page the user's token. */
    @Test
    fun opensTheMall() {
        host.login("13800000001")
        val main = host.startApp()
        main.findViewById<View>(com.zaldeto.chateau.R.id.btnShop).performClick()
        host.settle()
        val mall = main.supportFragmentManager.fragments.first { it is MallFragment } as MallFragment
        assertEquals(ApiUrlConst.BASE_URL + "pages/shopping/shopping", shadowOf(mall.mBridgeWebView).lastLoadedUrl)
        assertTrue(host.jsCall(mall.mBridgeWebView, "config")!!.contains(XHJUserHelper.getToken()!!))
    }

    /** J41: the hot rankings of answers, articles and topics list the server's questions, articles and topics. */
    @Test
    fun browsesTheHotRankings() {
        host.open(RouterConstant.MAIN_TOPIC_RANK_PAGE)
        assertTrue(seen("波尔多左岸"))
        // The topic list is its refresh layout's content, not a stray sibling beside an empty one.
        assertFalse(seen("The content view in SmartRefreshLayout is empty"))
        host.open(RouterConstant.MAIN_ANSWER_RANK_PAGE)
        assertTrue(seen("新手第一次买红酒，预算200元怎么选？"))
        host.open(RouterConstant.MAIN_ART_RANK_PAGE)
        assertTrue(seen("勃艮第一级园与特级园的区别"))
    }
}
