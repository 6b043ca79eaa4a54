/*
 * Runs a short-video player controller that switches between a draggable SeekBar, a thin bottom
 * ProgressBar and a loading view as player state callbacks arrive. onPlayerState picks which of
 * these is shown. onProgress and onBuffer keep both bars' max, progress and secondary progress in
 * step, and onReset sets them all back to zero. isTouchSeekBar is the shared state: while a drag
 * is in progress it freezes progress updates and blocks the buffering view, until
 * onStopTrackingTouch seeks. A handler on the main looper queues a delayed message tagged
 * MESSAGE_CONTROL_HIDE.
 */
package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import com.android.iplayer.base.BaseController
import com.android.iplayer.model.PlayerState
import com.android.iplayer.utils.PlayerUtils
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.zhihu.R
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class ShortControllerControl : BaseController {
    constructor(context: Context) : super(context)

    /**
     * The what-code for the delayed message: startDelayedRunnable() sends it and the handler's
     * when branches on it.
     */
    val MESSAGE_CONTROL_HIDE = 10
    private lateinit var mSeekBar: SeekBar
    private lateinit var mProgressbar: ProgressBar
    private lateinit var mLoading: TiktokLoadingView
    private lateinit var mControllerStart: View
    private lateinit var mFlController: FrameLayout
    private var isTouchSeekBar: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.controller_short_video
    }

    override fun initViews() {
        // A tap on the root view calls prepareAsync; the call is skipped while no player control
        // is set.
        findViewById<View>(R.id.controller_root_view).setOnClickListener {
            if (mVideoPlayerControl != null) {
                mVideoPlayerControl.prepareAsync()
            }
        }

        mSeekBar = findViewById(R.id.progress)
        mProgressbar = findViewById(R.id.bottom_progressbar)
        mLoading = findViewById(R.id.loadingView)
        mFlController = findViewById(R.id.fl_controller)
        // Returning false lets the touch continue to the SeekBar inside.
        mFlController.setOnTouchListener { v, event ->
            if (mProgressbar.visibility == View.VISIBLE) {
                // The first touch in the controller area swaps the thin bar for the SeekBar so the
                // user can grab it.
                visible(mSeekBar)
                gone(mProgressbar)
            }
            false
        }



        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // The flag stops onProgress from moving the bars and stops buffering from swapping
            // in the loading view while the user drags.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTouchSeekBar = true
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            // On release, the SeekBar is hidden again and the thin bar comes back, then the player
            // seeks to the thumb position, which uses the same units as the max taken from
            // totalDurtion.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTouchSeekBar = false
                if (mVideoPlayerControl != null) {
                    invisible(mSeekBar)
                    visible(mProgressbar)
                    val progress = seekBar.progress
                    mVideoPlayerControl.seekTo(progress)
                }
            }
        })

        // A max of 0 marks the duration as not yet known; onProgress uses that to load the max
        // from the first total duration it receives.
        mSeekBar.max = 0
        mSeekBar.progress = 0
        mProgressbar.max = 0
        mProgressbar.progress = 0

        mControllerStart = findViewById(R.id.video_start)
        mControllerStart.onClick {
            if (mVideoPlayerControl != null) {
                mVideoPlayerControl.togglePlay()
            }
        }

        // The start button begins hidden until a pause or error state shows it.
        changedUIState(View.INVISIBLE)
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        super.onPlayerState(state, message)
        Timber.d("onState-->state:$state")

        when (state) {
            PlayerState.STATE_PREPARE, PlayerState.STATE_START, PlayerState.STATE_BUFFER, PlayerState.STATE_ON_PLAY, PlayerState.STATE_PLAY, PlayerState.STATE_MOBILE -> {
                // Each playing or about-to-play state hides the start button; only buffering,
                // start, play and on-play also change which bar shows.
                changedUIState(View.INVISIBLE)

                // While the user drags, buffering does not replace the SeekBar with the loading
                // view.
                if (state == PlayerState.STATE_BUFFER && !isTouchSeekBar) {
                    invisible(mSeekBar)
                    gone(mProgressbar)
                    visible(mLoading)
                } else if (state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY || state == PlayerState.STATE_ON_PLAY) {
                    // 显示发生变化
                    invisible(mSeekBar)
                    visible(mProgressbar)
                    gone(mLoading)
                }
            }
            PlayerState.STATE_RESET, PlayerState.STATE_STOP, PlayerState.STATE_DESTROY, PlayerState.STATE_COMPLETION -> onReset()
            // Pause and error show the start button and the thin bar; on error the button is then
            // removed with gone.
            PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE, PlayerState.STATE_ERROR -> {
                changedUIState(View.VISIBLE)

                if (state == PlayerState.STATE_ERROR) {
                    gone(mControllerStart)
                }
            }
            else -> {
            }
        }
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        super.onProgress(currentDurtion, totalDurtion)
        // The max is set once per reset. For example, a first call with total 60000 sets both
        // maxes to 60000, and later calls leave them until onReset zeroes them.
        if (mSeekBar.max == 0) {
            mSeekBar.max = totalDurtion.toInt()
            mProgressbar.max = totalDurtion.toInt()
        }

        // Skipping updates during a drag keeps the thumb under the finger instead of jumping to
        // the playback position.
        if (!isTouchSeekBar) {
            mSeekBar.progress = currentDurtion.toInt()
        }

        if (!isTouchSeekBar) {
            mProgressbar.progress = currentDurtion.toInt()
        }
    }

    override fun onBuffer(bufferPercent: Int) {
        super.onBuffer(bufferPercent)
        Timber.d("onBuffer:::")
        if (mVideoPlayerControl != null) {
            // Turns the buffer percent, together with the player's duration, into the value
            // written to both bars' secondary progress.
            val finalBuffer =
                PlayerUtils.getInstance().formatBufferPercent(bufferPercent, mVideoPlayerControl.duration)
            // Writes only when the value changed, and always to both bars together.
            if (mSeekBar.secondaryProgress != finalBuffer) {
                mSeekBar.secondaryProgress = finalBuffer
                mProgressbar.secondaryProgress = finalBuffer
            }
        }
    }

    /**
     * playStatus is a View visibility constant applied to the start button. Only VISIBLE also
     * forces the idle layout; INVISIBLE leaves the bars and loading view as they are.
     */
    private fun changedUIState(playStatus: Int) {
        mControllerStart.visibility = playStatus
        if (playStatus == View.VISIBLE) {
            gone(mLoading)
            invisible(mSeekBar)
            visible(mProgressbar)
        }
    }

    override fun onReset() {
        super.onReset()

        mSeekBar.secondaryProgress = 0
        mProgressbar.secondaryProgress = 0
        mSeekBar.progress = 0
        mProgressbar.progress = 0
        // Setting the max back to 0 lets onProgress load the next video's duration.
        mSeekBar.max = 0
        mProgressbar.max = 0

        changedUIState(View.INVISIBLE)
    }

    override fun onScreenOrientation(orientation: Int) {
        super.onScreenOrientation(orientation)
        // An orientation value of 1 hides the controller area; any other value shows it.
        mFlController.setVisible(1 != orientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super so the bars are left zeroed.
        onReset()
    }

    // 延时发送隐藏消息
    override fun startDelayedRunnable() {
        startDelayedRunnable(MESSAGE_CONTROL_HIDE)
    }

    /**
     * Calls super first, then clears every pending message, so only one message is queued. That
     * message fires after DELAYED_INVISIBLE milliseconds.
     */
    private fun startDelayedRunnable(msg: Int) {
        super.startDelayedRunnable()
        if (mExHandel != null) {
            stopDelayedRunnable()
            val message = mExHandel.obtainMessage()
            message.what = msg
            mExHandel.sendMessageDelayed(message, DELAYED_INVISIBLE.toLong())
        }
    }

    override fun stopDelayedRunnable() {
        // 0 means remove all callbacks and messages; any other code removes only messages with
        // that what.
        stopDelayedRunnable(0)
    }

    override fun reStartDelayedRunnable() {
        // Clears the base class's pending runnable and this class's handler before re-queuing the
        // message.
        super.stopDelayedRunnable()
        stopDelayedRunnable()
        startDelayedRunnable()
    }

    private fun stopDelayedRunnable(msg: Int) {
        if (mExHandel != null) {
            if (msg == 0) {
                mExHandel.removeCallbacksAndMessages(null)
            } else {
                mExHandel.removeMessages(msg)
            }
        }
    }

    /**
     * Bound to the main looper, so queued messages are handled on the UI thread.
     */
    private val mExHandel: ExHandel = object : ExHandel(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_CONTROL_HIDE -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * Delay in milliseconds, since sendMessageDelayed takes milliseconds.
     */
    private val DELAYED_INVISIBLE = 3000

}
