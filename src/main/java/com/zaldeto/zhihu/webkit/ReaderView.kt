package com.zaldeto.zhihu.webkit

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows the rich-text body of a question, answer or article: the HTML is put into a page whose
 * style fits text and images to the screen width.
 */
class ReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    fun setContent(content: String?) {
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">" +
            "<style>" +
            "body{margin:0;padding:0 16px;color:#333333;font-size:16px;line-height:1.7;word-wrap:break-word;}" +
            "img,video{max-width:100%;height:auto;display:block;margin:8px 0;}" +
            "blockquote{margin:8px 0;padding:4px 12px;border-left:3px solid #dddddd;color:#666666;}" +
            "a{color:#576b95;}" +
            "</style></head><body>" + (content ?: "") + "</body></html>"
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
