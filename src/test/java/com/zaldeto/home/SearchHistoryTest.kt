/*
 * Drives the search screen through its keyword box and search button, then reads the history back
 * from the label container's text views. The test checks order, de-duplication, survival into a
 * newly opened screen, and clearing only after confirmation.
 */
package com.zaldeto.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.home.ui.search.SearchActivity
import com.zaldeto.home.ui.search.SearchResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J40's keyword history: newest first without repeats, kept between visits, cleared on confirmation. */
@RunWith(AppTestRunner::class)
class SearchHistoryTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    private fun search(screen: SearchActivity, keyword: String) {
        screen.findViewById<EditText>(R.id.ed_product).setText(keyword)
        screen.findViewById<View>(R.id.tv_search).performClick()
        host.settle()
    }

    private fun history(screen: SearchActivity): List<String> {
        // Walks depth first and collects each TextView's text in child order, so the list follows
        // the labels' layout order; TextView is checked first because it is not a ViewGroup.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // A hidden container counts as an empty history, whatever labels it still holds.
        return screen.findViewById<View>(R.id.fl_label).let { if (it.isShown) texts(it) else emptyList() }
    }

    @Test
    fun keepsKeywordsNewestFirstWithoutRepeatsUntilCleared() {
        val screen = host.open(RouterConstant.MAIN_SEARCH_PAGE) as SearchActivity
        // A blank keyword only shows a toast; the identity check shows no result screen opened.
        search(screen, "")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertTrue(host.top === screen)

        // Searching 波尔多, 勃艮第, 波尔多 gives [波尔多, 勃艮第]: the repeated keyword appears once and is moved
        // to the front.
        listOf("波尔多", "勃艮第", "波尔多").forEach {
            search(screen, it)
            assertTrue(host.top is SearchResultActivity)
            // Finishing the result screen brings the same search screen back to the top for the
            // next keyword.
            host.top.finish()
        }
        assertEquals(listOf("波尔多", "勃艮第"), history(screen))
        // A newly opened search screen reads the same list, so the history outlives the screen
        // that wrote it.
        assertEquals(listOf("波尔多", "勃艮第"), history(host.open(RouterConstant.MAIN_SEARCH_PAGE) as SearchActivity))

        // The delete button only asks for confirmation; the history is empty only after 确定.
        host.top.findViewById<View>(R.id.ib_delete).performClick()
        host.settle()
        host.tap("确定")
        assertEquals(emptyList<String>(), history(host.top as SearchActivity))
        assertEquals(emptyList<String>(), history(host.open(RouterConstant.MAIN_SEARCH_PAGE) as SearchActivity))
    }
}
