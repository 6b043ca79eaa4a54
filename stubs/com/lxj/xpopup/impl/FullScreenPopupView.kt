// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a popup whose content fills the whole window.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Point
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context) {

    override val fillsWindow: Boolean
        get() = true

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int) = Point(0, 0)
}
