// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/** In list mode, a thin bar at the bottom of the row's video showing the playing position. */
class ControlListView(context: Context) : BaseControlWidget(context) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private var listPlayerMode = false
    private var playing = false

    init {
        addView(
            progressBar,
            LayoutParams(LayoutParams.MATCH_PARENT, (2 * resources.displayMetrics.density).toInt(), Gravity.BOTTOM)
        )
        visibility = GONE
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
        updateVisibility()
    }

    override fun onPlayerState(state: PlayerState, message: String?) {
        playing = when (state) {
            PlayerState.STATE_START, PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY,
            PlayerState.STATE_BUFFER, PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE -> true
            else -> false
        }
        if (state == PlayerState.STATE_RESET) {
            progressBar.max = 0
            progressBar.progress = 0
        }
        updateVisibility()
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        progressBar.max = totalDurtion.toInt()
        progressBar.progress = currentDurtion.toInt()
    }

    private fun updateVisibility() {
        visibility = if (listPlayerMode && playing) VISIBLE else GONE
    }
}
