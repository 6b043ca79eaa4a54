// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a popup whose content sits in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Point

open class CenterPopupView(context: Context) : BasePopupView(context) {

    /** Four fifths of the window's width unless a popup says otherwise. */
    override fun getMaxWidth(): Int = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int) =
        Point((width - childWidth) / 2, (height - childHeight) / 2)
}
