// Stand-in for the unserved AgentWeb library, written for this project from the app's callers,
// with only the members the app calls.
package com.just.agentweb

import android.webkit.WebView
import android.widget.ProgressBar

/** Android's WebChromeClient, which also moves AgentWeb's load-progress bar. */
open class WebChromeClient : android.webkit.WebChromeClient() {

    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        indicator?.let {
            it.progress = newProgress
            it.visibility = if (newProgress < 100) ProgressBar.VISIBLE else ProgressBar.GONE
        }
    }
}
