package com.zaldeto.zhihu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Holds a comment's reply views one under another. */
class VerticalCommentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
