// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a popup whose content sits at the bottom of the window, as wide as the window unless its layout
// or getMaxWidth() says otherwise.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Point
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {

    /** The container the content is inflated into. */
    protected val bottomPopupContainer: FrameLayout
        get() = popupContainer

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int) =
        Point((width - childWidth) / 2, height - childHeight)
}
