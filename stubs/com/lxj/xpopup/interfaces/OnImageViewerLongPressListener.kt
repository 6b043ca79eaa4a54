// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a long press on an image viewer page.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

fun interface OnImageViewerLongPressListener {
    fun onLongPressed(popupView: BasePopupView, position: Int)
}
