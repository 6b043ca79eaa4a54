package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A page of the video pager: it inflates its layout (getLayoutId) into itself, finds its views in
 * initViews, and hears the shared player's state while the player plays on it.
 */
abstract class BaseViewPager : FrameLayout {

    /** The page's position in the pager, set when its data is bound. */
    protected var mPosition: Int = -1

    protected val positionStr: String
        get() = "position:$mPosition"

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initViews()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /** The player is preparing or buffering here. */
    abstract fun prepare()

    /** The player started or went on playing here. */
    abstract fun resume()

    abstract fun pause()

    /** The player stopped or was reset. */
    abstract fun stop()

    abstract fun error()

    /** The page left the screen; it lets go of the player. */
    abstract fun onRelease()
}
