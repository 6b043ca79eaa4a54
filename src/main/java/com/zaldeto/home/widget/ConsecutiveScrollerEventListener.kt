/*
 * Turns scroll-state changes of a ConsecutiveScrollerLayout into broadcasts on the gif_show_action
 * action. The boolean extra hides the share image while scrolling and shows it when the layout
 * comes to rest. One flag keeps a single gesture from broadcasting hide more than once.
 */
package com.zaldeto.home.widget

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

import timber.log.Timber

/**
 * 控制分享显隐
 */
class ConsecutiveScrollerEventListener(private val activity: Activity) :
    ConsecutiveScrollerLayout.OnScrollChangeListener {
    /**
     * This is set by the first drag or settle of a gesture and cleared on idle. So a drag followed
     * by a fling sends one hide, not two.
     */
    private var isRecycleViewScroll = false
    override fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        Timber.d("scrollState:::$scrollState")
        when (scrollState) {
            // Idle resets the flag and always sends show, even if no hide was sent before.
            RecyclerView.SCROLL_STATE_IDLE -> {
                isRecycleViewScroll = false
                showShareImage()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (!isRecycleViewScroll) {
                    isRecycleViewScroll = true
                    hideShareImage()
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                if (!isRecycleViewScroll) {
                    isRecycleViewScroll = true
                    hideShareImage()
                }
            }
        }
    }

    private fun showShareImage() {
        Timber.d("ViewVisibleEvent showShareImage")
        val intent = Intent().apply {
            action = "gif_show_action"
            putExtra("PARAMETER_BOOL", true)
        }
        // Sent through the activity, so any receiver registered for this action gets it.
        activity.sendBroadcast(intent)
    }

    private fun hideShareImage() {
        Timber.d("ViewVisibleEvent hideShareImage")
        val intent = Intent().apply {
            action = "gif_show_action"
            putExtra("PARAMETER_BOOL", false)
        }
        activity.sendBroadcast(intent)
    }
}
