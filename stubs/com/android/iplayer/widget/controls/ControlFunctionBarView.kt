// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.android.iplayer.utils.PlayerUtils

/**
 * The bar at the bottom of the shown controls: play/pause, the position, a seek bar, the length
 * and (once showSoundMute shows it) a sound on/off button.
 */
class ControlFunctionBarView(context: Context) : BaseControlWidget(context) {

    private val playView: ImageView
    private val currentView: TextView
    private val totalView: TextView
    private val seekBar: SeekBar
    private val muteView: ImageView
    private var listPlayerMode = false
    private var soundMute = false
    private var tracking = false

    init {
        val padding = (8 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0x66000000)
            setPadding(padding, 0, padding, 0)
        }
        playView = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_media_play)
            setOnClickListener {
                player?.togglePlay()
                mControlWrapper?.reStartDelayedRunnable()
            }
        }
        currentView = timeView(context)
        totalView = timeView(context)
        seekBar = SeekBar(context).apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) currentView.text = formatTime(progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tracking = true
                    mControlWrapper?.stopDelayedRunnable()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tracking = false
                    player?.seekTo(seekBar.progress)
                    mControlWrapper?.startDelayedRunnable()
                }
            })
        }
        muteView = ImageView(context).apply {
            visibility = GONE
            setOnClickListener {
                setSoundMuteIcon(!soundMute)
                player?.setSoundMute(soundMute)
            }
        }
        bar.addView(playView)
        bar.addView(currentView)
        bar.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(totalView)
        bar.addView(muteView)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        visibility = GONE
    }

    /** Shows or hides the sound button, showing the sound as off when soundMute is true. */
    fun showSoundMute(show: Boolean, soundMute: Boolean) {
        muteView.visibility = if (show) VISIBLE else GONE
        setSoundMuteIcon(soundMute)
    }

    private fun setSoundMuteIcon(soundMute: Boolean) {
        this.soundMute = soundMute
        muteView.setImageResource(
            if (soundMute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        val playing = state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY ||
            state == PlayerState.STATE_ON_PLAY || state == PlayerState.STATE_BUFFER
        playView.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        if (state == PlayerState.STATE_RESET) {
            seekBar.max = 0
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            currentView.text = formatTime(0)
            totalView.text = formatTime(0)
        }
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        if (tracking) return
        seekBar.max = totalDurtion.toInt()
        seekBar.progress = currentDurtion.toInt()
        currentView.text = formatTime(currentDurtion)
        totalView.text = formatTime(totalDurtion)
    }

    override fun onBuffer(bufferPercent: Int) {
        seekBar.secondaryProgress = PlayerUtils.getInstance().formatBufferPercent(bufferPercent, player?.duration ?: 0L)
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
        if (listPlayerMode) visibility = GONE
    }

    override fun onControlsVisible(visible: Boolean) {
        visibility = if (visible && !listPlayerMode) VISIBLE else GONE
    }

    private fun timeView(context: Context) = TextView(context).apply {
        textSize = 12f
        setTextColor(Color.WHITE)
        text = formatTime(0)
    }

    /** 75000 ms reads "01:15", an hour or more "1:02:03". */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
