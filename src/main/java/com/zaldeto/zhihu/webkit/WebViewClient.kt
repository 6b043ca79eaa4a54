package com.zaldeto.zhihu.webkit

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The client of the detail pages' reader view: a link tapped in the content opens in the app's
 * web page (/web/h5) instead of replacing the content.
 */
open class WebViewClient : android.webkit.WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ARouter.getInstance()
                .build("/web/h5")
                .withString("PARAMETER_URL", url)
                .navigation(view.context)
            return true
        }
        return false
    }
}
