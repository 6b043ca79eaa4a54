// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls. This stand-in keeps no video cache and preloads nothing:
// a video plays from its own address.
package com.android.iplayer.video.cache

class VideoCache private constructor() {

    /** The address to play the video from: with nothing preloaded, the video's own address. */
    fun getPlayPreloadUrl(url: String?): String? = url

    /** Drops the pending preloads; nothing is ever preloaded here, so there are none. */
    fun removeAllPreloadTask() {
    }

    companion object {
        private val instance = VideoCache()

        @JvmStatic
        fun getInstance(): VideoCache = instance
    }
}
