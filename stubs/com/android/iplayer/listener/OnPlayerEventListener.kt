// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.listener

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.model.PlayerState

/** Set with VideoPlayer.setOnPlayerActionListener. Every method is optional. */
interface OnPlayerEventListener {

    /** The view the video is drawn on; null lets the player use a MediaTextureView. */
    fun createRenderView(): IRenderView? = null

    /** The media player for the next prepareAsync; null lets the player make its own. */
    fun createMediaPlayer(): AbstractMediaPlayer? = null

    /** Each state change of the player, with a message (empty unless the player has one). */
    fun onPlayerState(state: PlayerState, message: String) {}
}
