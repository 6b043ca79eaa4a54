/*
 * A player control widget that covers the video with translucent black and a centred white message
 * when the player reports an error. It hides for every other state.
 */
package com.zaldeto.core.common.video

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** The failure of a list video: one line over the video; tapping it prepares the video again. */
class ListControlStatusView(context: Context) : BaseControlWidget(context) {

    private val messageView = TextView(context).apply {
        textSize = 13f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        setBackgroundColor(0x99000000.toInt())
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // A tap calls prepareAsync on the attached player. With no player attached, the tap does
        // nothing.
        setOnClickListener { player?.prepareAsync() }
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        if (state == PlayerState.STATE_ERROR) {
            messageView.text = "播放失败，点击重试"
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}
