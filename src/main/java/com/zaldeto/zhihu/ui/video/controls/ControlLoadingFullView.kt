package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** A spinner in the middle of the player while the video is being prepared or buffers. */
class ControlLoadingFullView(context: Context) : BaseControlWidget(context) {

    init {
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(ProgressBar(context), LayoutParams(size, size, Gravity.CENTER))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        visibility = if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_BUFFER) VISIBLE else GONE
    }
}
