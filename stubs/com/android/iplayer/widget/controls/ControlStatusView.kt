// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** Shown when the player fails: what went wrong, and a button that prepares the video again. */
class ControlStatusView(context: Context) : BaseControlWidget(context) {

    private val messageView: TextView

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        setBackgroundColor(0x99000000.toInt())
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        messageView = TextView(context).apply {
            textSize = 14f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        val retryView = TextView(context).apply {
            text = "重试"
            textSize = 14f
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
            setOnClickListener { player?.prepareAsync() }
        }
        box.addView(messageView)
        box.addView(retryView)
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        if (state == PlayerState.STATE_ERROR) {
            messageView.text = if (message.isNullOrEmpty()) "播放失败" else "播放失败：$message"
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}
