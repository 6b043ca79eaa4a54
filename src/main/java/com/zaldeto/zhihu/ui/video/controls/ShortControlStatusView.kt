/*
 * Error cover for the short-video player. It starts hidden, shows on STATE_ERROR with the player's
 * message, and hides on any other state or in list mode. A retry tap hides it and asks the player
 * to prepare again.
 */
package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.zaldeto.zhihu.R

/** Covers the short video when it fails to play: what went wrong and a retry button. */
class ShortControlStatusView(context: Context) : BaseControlWidget(context) {

    private val tipsView: TextView
    private val retryView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.player_short_control_status, this, true)
        tipsView = findViewById(R.id.player_status_tips)
        retryView = findViewById(R.id.player_status_btn)
        retryView.text = "重试"
        retryView.setOnClickListener {
            visibility = GONE
            // With no player set, the tap only hides the cover.
            player?.prepareAsync()
        }
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        if (state == PlayerState.STATE_ERROR) {
            // A null or empty message leaves only the bare failure text.
            tipsView.text = if (message.isNullOrEmpty()) "播放失败" else "播放失败：$message"
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        // Leaving list mode does not show it again; only a later error state does.
        if (listPlayerMode) visibility = GONE
    }
}
