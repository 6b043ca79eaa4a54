/*
 * Small display helpers. They turn dp into pixels by rounding, so 10 dp at density 1.5 gives 10 ×
 * 1.5 + 0.5 = 15.5, truncated to 15. They also inflate a layout id and show or hide a view.
 */
package com.zaldeto.core.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** [dp] in pixels of this context's screen, rounded. */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Both overloads may share this JVM name because their parameter types (Float and Int) keep their
 * signatures apart.
 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)

@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp.toFloat())

/** Inflates this layout into [parent]. */
fun @receiver:LayoutRes Int.inflate(parent: ViewGroup, attachToRoot: Boolean = false): View =
    LayoutInflater.from(parent.context).inflate(this, parent, attachToRoot)

/** Shown, or gone. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False sets GONE, not INVISIBLE, so the view gives up its space.
        visibility = if (value) View.VISIBLE else View.GONE
    }
