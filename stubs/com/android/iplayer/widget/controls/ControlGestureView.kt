// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.android.iplayer.base.BaseControlWidget

/** Takes taps on the video: one tap shows or hides the controls, a double tap plays or pauses. */
class ControlGestureView(context: Context) : BaseControlWidget(context) {

    private var listPlayerMode = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            mControlWrapper?.toggleControls()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            player?.togglePlay()
            return true
        }
    })

    /** In list mode taps go through to the list row. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = !listPlayerMode && detector.onTouchEvent(event)

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
    }
}
