// Stand-in for the unserved AgentWeb library, written for this project from the app's callers,
// with only the members the app calls. It lays the app's WebView out in the given parent, with
// a thin load-progress bar over its top edge, and loads pages in it.
package com.just.agentweb

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class AgentWeb private constructor(internal val webView: WebView) {

    val agentWebSettings = AgentWebSettings(webView.settings)

    /** Goes back one page in the web view's history; false when there is no page to go back to. */
    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    class AgentWebSettings(val webSettings: WebSettings)

    class AgentBuilder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var indicatorColor: Int? = null
        private var indicatorHeightDp = 0
        private var webChromeClient: WebChromeClient? = null
        private var webViewClient: WebViewClient? = null
        private var webView: WebView? = null
        private var openOtherPageWays: DefaultWebClient.OpenOtherPageWays? = null

        /** The view group the web page is laid out in, with these layout params. */
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): AgentBuilder = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /** A load-progress bar of this color and height (dp) over the top of the page. */
        fun useDefaultIndicator(color: Int, heightDp: Int): AgentBuilder = apply {
            indicatorColor = color
            indicatorHeightDp = heightDp
        }

        fun setWebChromeClient(webChromeClient: WebChromeClient?): AgentBuilder = apply {
            this.webChromeClient = webChromeClient
        }

        fun setWebViewClient(webViewClient: WebViewClient?): AgentBuilder = apply {
            this.webViewClient = webViewClient
        }

        fun setWebView(webView: WebView): AgentBuilder = apply {
            this.webView = webView
        }

        /** How links to other apps (not http or https) are opened. */
        fun setOpenOtherPageWays(openOtherPageWays: DefaultWebClient.OpenOtherPageWays): AgentBuilder = apply {
            this.openOtherPageWays = openOtherPageWays
        }

        /** Lays the web view (and the progress bar) out in the parent. */
        fun createAgentWeb(): PreAgentWeb {
            val view = webView ?: WebView(activity)
            val container = FrameLayout(activity)
            container.addView(view, FrameLayout.LayoutParams(-1, -1))
            val indicator = indicatorColor?.let { color ->
                ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 100
                    progressTintList = ColorStateList.valueOf(color)
                    progressBackgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                    visibility = ProgressBar.GONE
                    val height = (indicatorHeightDp * activity.resources.displayMetrics.density).toInt()
                    container.addView(this, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
                }
            }
            val parentView = checkNotNull(parent) { "setAgentWebParent was not called" }
            val params = layoutParams
            if (params != null) parentView.addView(container, params) else parentView.addView(container)

            val chromeClient = webChromeClient ?: WebChromeClient()
            chromeClient.indicator = indicator
            view.webChromeClient = chromeClient
            val client = webViewClient ?: WebViewClient()
            client.openOtherPageWays = openOtherPageWays
            view.webViewClient = client
            return PreAgentWeb(AgentWeb(view))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        private var ready = false

        /** Turns on what web pages need: JavaScript and DOM storage. */
        fun ready(): PreAgentWeb = apply {
            if (!ready) {
                ready = true
                agentWeb.webView.settings.javaScriptEnabled = true
                agentWeb.webView.settings.domStorageEnabled = true
            }
        }

        /** Loads the url in the web view. */
        fun go(url: String?): AgentWeb {
            ready()
            agentWeb.webView.loadUrl(url ?: "")
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)

        @JvmStatic
        fun with(fragment: Fragment): AgentBuilder = AgentBuilder(fragment.requireActivity())
    }
}
