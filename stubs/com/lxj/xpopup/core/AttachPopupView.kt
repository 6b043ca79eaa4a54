// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a popup whose content sits below the view given with XPopup.Builder.atView, lined up with its
// left edge, or above it when there is more room there.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Point

open class AttachPopupView(context: Context) : BasePopupView(context) {

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int): Point {
        val atView = popupInfo.atView ?: return Point((width - childWidth) / 2, (height - childHeight) / 2)
        val anchor = IntArray(2)
        atView.getLocationOnScreen(anchor)
        val self = IntArray(2)
        getLocationOnScreen(self)
        val left = anchor[0] - self[0]
        val top = anchor[1] - self[1]
        val below = top + atView.height
        val x = left.coerceIn(0, maxOf(0, width - childWidth))
        val y = if (below + childHeight <= height || top < height - below) below else maxOf(0, top - childHeight)
        return Point(x, y)
    }
}
