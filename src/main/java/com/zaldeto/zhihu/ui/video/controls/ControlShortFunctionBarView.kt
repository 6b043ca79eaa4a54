/*
 * A control widget of the player: it inflates its layout, wires its buttons and seek bar to the
 * player, and redraws itself from the player's callbacks. onPlayerState sets the play icon and
 * zeroes every bar on reset or destroy; onProgress and onBuffer feed both the seek bar and the
 * thin line. The tracking flag, set by the seek bar's listener, stops onProgress from moving the
 * seek bar under the finger. listPlayerMode, set by onListPlayerMode, overrides onControlsVisible,
 * and landscape, set by onScreenOrientation, decides what the full-screen button does.
 */
package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.zhihu.R

/**
 * The bottom bar of the short-video player. While the controls are shown: play/pause, the
 * position, a seek bar, the length, sound on/off and full screen; while they are hidden, a thin
 * progress line. In list mode the bar is hidden.
 */
class ControlShortFunctionBarView(context: Context) : BaseControlWidget(context) {

    /**
     * The full control row; showControls keeps exactly one of it and bottomProgress visible.
     */
    private val controller: View
    private val startView: ImageView
    private val currentView: TextView
    private val totalView: TextView
    private val seekBar: SeekBar
    private val bottomProgress: ProgressBar
    private val muteView: ImageView
    private val fullScreenView: ImageView
    /**
     * While true the whole bar stays hidden, even if the layer asks for the controls.
     */
    private var listPlayerMode = false
    private var landscape = false
    /**
     * The widget's own record of mute, starting false; it is pushed to the player on each tap.
     */
    private var soundMute = false
    /**
     * True while a finger is on the seek bar.
     */
    private var tracking = false

    init {
        LayoutInflater.from(context).inflate(R.layout.player_short_control_functionbar, this, true)
        controller = findViewById(R.id.controller_controller)
        startView = findViewById(R.id.controller_start)
        currentView = findViewById(R.id.controller_current_duration)
        totalView = findViewById(R.id.controller_total_duration)
        seekBar = findViewById(R.id.controller_seek_bar)
        bottomProgress = findViewById(R.id.controller_bottom_progress)
        muteView = findViewById(R.id.controller_btn_mute)
        fullScreenView = findViewById(R.id.controller_btn_fullscreen)

        startView.setImageResource(android.R.drawable.ic_media_play)
        startView.setOnClickListener {
            // The play icon is not changed here; it follows the next onPlayerState call.
            player?.togglePlay()
            mControlWrapper?.reStartDelayedRunnable()
        }
        // Draws the unmuted icon to match the initial false.
        setSoundMute(false)
        muteView.setOnClickListener {
            // The local flag flips first, so the icon and the value sent to the player always
            // agree.
            setSoundMute(!soundMute)
            player?.setSoundMute(soundMute)
            mControlWrapper?.reStartDelayedRunnable()
        }
        fullScreenView.setImageResource(android.R.drawable.ic_menu_crop)
        fullScreenView.setOnClickListener {
            // In full screen the button leaves it, as the back key does.
            if (landscape) player?.isBackPressed else player?.startFullScreen()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags update the time text here; onProgress sets it itself for its own
                // changes.
                if (fromUser) currentView.text = formatTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                tracking = true
                // The wrapper's delayed runnable is stopped for the whole drag and started again
                // in onStopTrackingTouch.
                mControlWrapper?.stopDelayedRunnable()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                tracking = false
                // Progress is in the same units as the player's durations, because onProgress sets
                // max from totalDurtion.
                player?.seekTo(seekBar.progress)
                mControlWrapper?.startDelayedRunnable()
            }
        })
        // Starts with the controls hidden and the thin line showing.
        showControls(false)
    }

    private fun setSoundMute(soundMute: Boolean) {
        this.soundMute = soundMute
        muteView.setImageResource(
            if (soundMute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    private fun showControls(shown: Boolean) {
        controller.visibility = if (shown) VISIBLE else GONE
        bottomProgress.visibility = if (shown) GONE else VISIBLE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        // Buffering counts as playing, so the pause icon stays while the video loads more data.
        val playing = state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY ||
            state == PlayerState.STATE_ON_PLAY || state == PlayerState.STATE_BUFFER
        startView.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        // Zeroes max, progress, buffer and both times, so nothing from the last video is left on
        // screen.
        if (state == PlayerState.STATE_RESET || state == PlayerState.STATE_DESTROY) {
            seekBar.max = 0
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            bottomProgress.max = 0
            bottomProgress.progress = 0
            bottomProgress.secondaryProgress = 0
            currentView.text = formatTime(0)
            totalView.text = formatTime(0)
        }
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        // The thin line always follows playback, even during a drag.
        bottomProgress.max = totalDurtion.toInt()
        bottomProgress.progress = currentDurtion.toInt()
        // During a drag the seek bar and the time text are left to the finger.
        if (tracking) return
        seekBar.max = totalDurtion.toInt()
        seekBar.progress = currentDurtion.toInt()
        currentView.text = formatTime(currentDurtion)
        totalView.text = formatTime(totalDurtion)
    }

    override fun onBuffer(bufferPercent: Int) {
        // With no player the duration passed is 0.
        val buffer = PlayerUtils.getInstance().formatBufferPercent(bufferPercent, player?.duration ?: 0L)
        seekBar.secondaryProgress = buffer
        bottomProgress.secondaryProgress = buffer
    }

    override fun onScreenOrientation(orientation: Int) {
        // Only orientation value 1 sets landscape; any other value clears it.
        landscape = orientation == 1
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
        visibility = if (listPlayerMode) GONE else VISIBLE
    }

    override fun onControlsVisible(visible: Boolean) {
        // In list mode the controls never show, whatever the layer asks.
        showControls(visible && !listPlayerMode)
    }

    /** 75000 ms reads "01:15", an hour or more "1:02:03". */
    private fun formatTime(millis: Long): String {
        // Example: 3723000 ms gives 3723 s, h = 1, m = 123 / 60 = 2, s = 3, so "1:02:03".
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Below an hour minutes are zero-padded to two digits; from an hour on, hours are not
        // padded.
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
