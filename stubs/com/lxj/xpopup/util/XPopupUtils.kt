// Stand-in for the unserved XPopup library, written for this project from the app's callers,
// with only the members the app calls.
package com.lxj.xpopup.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

object XPopupUtils {

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The activity the view was made in; throws if its context doesn't lead to one. */
    fun context2Activity(view: View): Activity =
        findActivity(view.context) ?: throw IllegalStateException("$view was not made with an activity context")

    internal fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
