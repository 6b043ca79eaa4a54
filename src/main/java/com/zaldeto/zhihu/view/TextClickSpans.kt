package com.zaldeto.zhihu.view

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A tappable part of a comment (a user's name): link-coloured, without an underline. */
abstract class TextClickSpans : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
