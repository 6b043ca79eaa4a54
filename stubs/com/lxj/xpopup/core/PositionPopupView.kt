// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a popup whose content sits at the top of the window, centred across it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Point

open class PositionPopupView(context: Context) : BasePopupView(context) {

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int) =
        Point((width - childWidth) / 2, 0)
}
