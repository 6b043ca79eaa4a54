package com.zaldeto.core.widget.behevior

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header of the personal page, its parts stacked; sized again by [updateLayout]. */
class VMHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Measures and lays the header out again after its parts changed size. */
    fun updateLayout() {
        requestLayout()
        invalidate()
    }
}
