package com.zaldeto.zhihu.ui.commend

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/**
 * The detail page's content grows while it loads, so every progress step asks the scroll layout
 * that holds it to measure its children again.
 */
class DetailWebChromeClient(private val contentScrollView: ConsecutiveScrollerLayout) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        contentScrollView.checkLayoutChange()
    }
}
