// Stand-in for the unserved RWidgetHelper library, written for this project from the app's
// callers: only the normal background colour is set from code, and it is applied through a
// GradientDrawable background.
package com.ruffian.library.widget.helper

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

class RBaseHelper(private val view: View) {
    private var colorNormal: Int = when (val current = view.background) {
        is ColorDrawable -> current.color
        is GradientDrawable -> current.color?.defaultColor ?: 0
        else -> 0
    }

    /** The background colour of the view in its normal state. */
    var backgroundColorNormal: Int
        get() = colorNormal
        @JvmName("assignBackgroundColorNormal")
        set(value) {
            setBackgroundColorNormal(value)
        }

    /**
     * Fills the view's background with [color]. A shape background from the layout keeps its
     * corners and stroke; any other background is replaced by a plain rectangle of that colour.
     */
    fun setBackgroundColorNormal(color: Int): RBaseHelper {
        colorNormal = color
        val shape = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        shape.setColor(color)
        view.background = shape
        return this
    }
}
