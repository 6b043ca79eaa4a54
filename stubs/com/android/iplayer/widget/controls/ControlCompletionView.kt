// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** Shown when the video has played to its end, with a button that plays it again. */
class ControlCompletionView(context: Context) : BaseControlWidget(context) {

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        setBackgroundColor(0x99000000.toInt())
        val replayView = TextView(context).apply {
            text = "重新播放"
            textSize = 14f
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
            setOnClickListener { player?.play() }
        }
        addView(replayView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        visibility = if (state == PlayerState.STATE_COMPLETION) VISIBLE else GONE
    }
}
