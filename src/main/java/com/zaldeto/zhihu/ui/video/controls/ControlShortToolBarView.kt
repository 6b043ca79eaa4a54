package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.zaldeto.zhihu.R

/**
 * The top bar of the short-video player. Upright it is a back button (when showBack asks for it)
 * and a share button; in full screen, offered for videos that may go full screen (isFullScreen), it
 * is a title bar with its own back button that leaves full screen. surfaceView is the player's
 * render view, which showRestoreVideo puts back as it was before the player moves on.
 */
class ControlShortToolBarView(
    context: Context,
    private val surfaceView: View?,
    private var isFullScreen: Boolean = false
) : BaseControlWidget(context) {

    interface OnToolBarActionListener {
        fun onBack()
        fun share()
    }

    private val uprightBar: View
    private val backView: ImageView
    private val shareView: ImageView
    private val titleBar: View
    private val titleView: TextView
    private val titleBackView: ImageView
    private var listener: OnToolBarActionListener? = null
    private var landscape = false
    private var listPlayerMode = false

    init {
        LayoutInflater.from(context).inflate(R.layout.player_short_contro_title_bar, this, true)
        uprightBar = findViewById(R.id.ll_title)
        backView = findViewById(R.id.bar_back_white)
        shareView = findViewById(R.id.controller_bar_share)
        titleBar = findViewById(R.id.controller_title_bar)
        titleView = findViewById(R.id.controller_title)
        titleBackView = findViewById(R.id.controller_title_back)
        findViewById<View>(R.id.controller_battery).visibility = GONE
        findViewById<View>(R.id.controller_menus).visibility = GONE

        backView.setImageResource(android.R.drawable.ic_menu_revert)
        backView.visibility = GONE
        backView.setOnClickListener { listener?.onBack() }
        shareView.setImageResource(android.R.drawable.ic_menu_share)
        shareView.setOnClickListener { listener?.share() }
        titleBackView.setImageResource(android.R.drawable.ic_menu_revert)
        titleBackView.setOnClickListener { player?.isBackPressed }
        titleBar.visibility = GONE
    }

    fun setOnToolBarActionListener(listener: OnToolBarActionListener) {
        this.listener = listener
    }

    fun showBack(show: Boolean) {
        backView.visibility = if (show) VISIBLE else GONE
    }

    /** Whether the video may go full screen (a video wider than high); null counts as no. */
    fun setVideoRate(isFullScreen: Boolean?) {
        this.isFullScreen = isFullScreen == true
    }

    /** Puts the render view back upright, unmoved and shown, and the bar back to upright. */
    fun showRestoreVideo() {
        surfaceView?.apply {
            visibility = VISIBLE
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }
        landscape = false
        updateBars(false)
    }

    override fun onTitle(title: String?) {
        titleView.text = title
    }

    override fun onScreenOrientation(orientation: Int) {
        landscape = orientation == 1
        updateBars(false)
    }

    override fun onListPlayerMode(listPlayerMode: Boolean) {
        this.listPlayerMode = listPlayerMode
        visibility = if (listPlayerMode) GONE else VISIBLE
    }

    override fun onControlsVisible(visible: Boolean) {
        updateBars(visible)
    }

    private fun updateBars(controlsShown: Boolean) {
        val fullScreenBar = landscape && isFullScreen
        uprightBar.visibility = if (fullScreenBar) GONE else VISIBLE
        titleBar.visibility = if (fullScreenBar && controlsShown) VISIBLE else GONE
    }
}
