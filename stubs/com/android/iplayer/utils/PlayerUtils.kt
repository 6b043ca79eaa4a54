// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

class PlayerUtils private constructor() {

    /** Takes the view out of its parent, if it has one. */
    fun removeViewFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Clips the view to a rounded rectangle with corners of the given radius in pixels. */
    fun setOutlineProvider(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * The buffered share of the video as a position in milliseconds, for a progress bar whose
     * maximum is the duration: 50 (%) of a 120000 ms video gives 60000.
     */
    fun formatBufferPercent(bufferPercent: Int, duration: Long): Int =
        (duration * bufferPercent.coerceIn(0, 100) / 100).toInt()

    /** The activity a view's context belongs to, or null when it belongs to none. */
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        private val instance = PlayerUtils()

        @JvmStatic
        fun getInstance(): PlayerUtils = instance
    }
}
