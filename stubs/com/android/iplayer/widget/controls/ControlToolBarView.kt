// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.utils.PlayerUtils

/** The title bar at the top of the shown controls: a back button and the video's title. */
class ControlToolBarView(context: Context) : BaseControlWidget(context) {

    private val titleView: TextView
    private var listPlayerMode = false

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0x66000000)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val backView = TextView(context).apply {
            text = "‹"
            textSize = 28f
            setTextColor(Color.WHITE)
            setPadding(0, 0, padding, 0)
            setOnClickListener { PlayerUtils.getInstance().getActivity(context)?.onBackPressed() }
        }
        titleView = TextView(context).apply {
            textSize = 15f
            setTextColor(Color.WHITE)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        bar.addView(backView)
        bar.addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        visibility = GONE
    }

    override fun onTitle(title: String?) {
        titleView.text = title
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
        if (listPlayerMode) visibility = GONE
    }

    override fun onControlsVisible(visible: Boolean) {
        visibility = if (visible && !listPlayerMode) VISIBLE else GONE
    }
}
