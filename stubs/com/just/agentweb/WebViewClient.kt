// Stand-in for the unserved AgentWeb library, written for this project from the app's callers,
// with only the members the app calls.
package com.just.agentweb

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Android's WebViewClient, which also opens links to other apps (any scheme a web view doesn't
 * load itself) the way AgentWeb was told to.
 */
open class WebViewClient : android.webkit.WebViewClient() {

    internal var openOtherPageWays: DefaultWebClient.OpenOtherPageWays? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme?.lowercase() in WEB_SCHEMES) return false
        if (openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DERECT) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens this link; the page stays where it is.
        }
        return true
    }

    private companion object {
        val WEB_SCHEMES = setOf("http", "https", "file", "about", "data", "javascript", "blob")
    }
}
