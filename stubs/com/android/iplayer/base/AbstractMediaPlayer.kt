// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.base

import android.content.Context
import android.view.Surface

/** The decoder under a VideoPlayer. Its listener hears the events the decoder reports. */
abstract class AbstractMediaPlayer(protected val context: Context) {

    interface OnMediaEventListener {
        fun onPrepared()
        fun onCompletion()
        fun onBufferingUpdate(percent: Int)
        fun onInfo(what: Int, extra: Int)
        fun onVideoSizeChanged(width: Int, height: Int)
        fun onError(what: Int, extra: Int)
    }

    protected var listener: OnMediaEventListener? = null

    fun setOnMediaEventListener(listener: OnMediaEventListener?) {
        this.listener = listener
    }

    abstract fun setDataSource(url: String)

    abstract fun prepareAsync()

    abstract fun start()

    abstract fun pause()

    abstract fun seekTo(msec: Long)

    abstract fun getCurrentPosition(): Long

    abstract fun getDuration(): Long

    abstract fun setLooping(looping: Boolean)

    abstract fun setVolume(volume: Float)

    abstract fun setSurface(surface: Surface?)

    abstract fun release()
}
