// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.model

/**
 * States of a VideoPlayer, reported to its controller and its OnPlayerEventListener as they
 * change. STATE_STOP and STATE_MOBILE are named by the app's state handling, but this player
 * never enters them: it has no separate stop and does not check the network type.
 */
enum class PlayerState {
    /** Nothing prepared: a new player, or one after onReset. */
    STATE_RESET,
    /** prepareAsync has handed the source to the media player, which is preparing it. */
    STATE_PREPARE,
    /** Prepared and started for the first time. */
    STATE_START,
    /** The media player reports that it is buffering. */
    STATE_BUFFER,
    /** Playing again, after a pause, a buffering pause or the end of the video. */
    STATE_PLAY,
    /** Playing again because the screen came back (VideoPlayer.onResume). */
    STATE_ON_PLAY,
    /** Paused by the user. */
    STATE_PAUSE,
    /** Paused because the screen went to the background (VideoPlayer.onPause). */
    STATE_ON_PAUSE,
    STATE_STOP,
    /** The video played to its end (never when looping). */
    STATE_COMPLETION,
    /** The media player failed; the message says how. */
    STATE_ERROR,
    STATE_MOBILE,
    /** onDestroy released the player. */
    STATE_DESTROY
}
