// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.interfaces

import android.view.View
import com.android.iplayer.base.AbstractMediaPlayer

/** The view a VideoPlayer draws its video on. */
interface IRenderView {

    fun getView(): View

    /** The media player whose video this view shows, or null to let go of it. */
    fun attachMediaPlayer(mediaPlayer: AbstractMediaPlayer?)

    fun setVideoSize(width: Int, height: Int)

    /** 0 fits the whole video in the view, 1 fills the view cropping the video, other values stretch it. */
    fun setZoomMode(zoomMode: Int)

    /** Frees the drawing surface; the view is not used again afterwards. */
    fun release()
}
