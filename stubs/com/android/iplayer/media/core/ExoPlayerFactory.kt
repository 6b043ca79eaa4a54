// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls. The library's ExoPlayer decoder is not part of this
// stand-in: the factory makes a player over Android's own MediaPlayer, which decodes on a
// device only (under Robolectric it reports the source as unplayable).
package com.android.iplayer.media.core

import android.content.Context
import com.android.iplayer.base.AbstractMediaPlayer

class ExoPlayerFactory private constructor() {

    fun createPlayer(context: Context): AbstractMediaPlayer = SystemMediaPlayer(context)

    companion object {
        @JvmStatic
        fun create(): ExoPlayerFactory = ExoPlayerFactory()
    }
}
