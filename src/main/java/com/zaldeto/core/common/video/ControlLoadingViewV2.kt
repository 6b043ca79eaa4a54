/*
 * A player control widget holding a centred spinner, hidden at first and visible only in the
 * prepare and buffer states.
 */
package com.zaldeto.core.common.video

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** The spinner of a list video, shown while the video prepares or buffers. */
class ControlLoadingViewV2(context: Context) : BaseControlWidget(context) {

    init {
        // Converts 36 dp to pixels; at density 3 this is 108.
        val size = (36 * resources.displayMetrics.density).toInt()
        addView(ProgressBar(context), LayoutParams(size, size, Gravity.CENTER))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        visibility = if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_BUFFER) VISIBLE else GONE
    }
}
