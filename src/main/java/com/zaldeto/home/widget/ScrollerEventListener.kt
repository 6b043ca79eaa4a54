/*
 * Hides the share image while a RecyclerView is scrolling and shows it again when scrolling stops,
 * by broadcasting gif_show_action with a boolean extra. onScrolled records whether the list is at
 * its top or bottom edge. onScrollStateChanged reads those flags and skips hiding when the list is
 * at either end.
 */
package com.zaldeto.home.widget

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * 控制分享显隐
 */
class ScrollerEventListener(private val activity: Activity) : RecyclerView.OnScrollListener() {
    /**
     * This is set by the first drag or settle of a gesture so that hide is sent once. It is
     * cleared on idle.
     */
    private var isRecycleViewScroll = false
    private var isBottom = false
    /**
     * Both edge flags come from the last onScrolled call, so they show the position from before
     * the current gesture moved the list.
     */
    private var isTop = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                isRecycleViewScroll = false
                showShareImage()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // For example, a drag that starts at the bottom sends no hide, yet idle still
                // sends show. A list too short to scroll has both edge flags set once onScrolled
                // runs, so it never hides.
                if (!isRecycleViewScroll && !isBottom && !isTop) {
                    isRecycleViewScroll = true
                    hideShareImage()
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                if (!isRecycleViewScroll && !isBottom && !isTop) {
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


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is false at
        // the top.
        val canScrollDown = recyclerView.canScrollVertically(1)
        val canScrollUp = recyclerView.canScrollVertically(-1)
        isBottom = !canScrollDown
        isTop = !canScrollUp
    }
}
