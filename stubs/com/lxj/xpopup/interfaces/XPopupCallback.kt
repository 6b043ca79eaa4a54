// Stand-in for the unserved XPopup library, written for this project from the app's callers,
// with only the members the app calls: what a popup reports to the callback set with
// XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    /** Called once the popup has left the screen, before it is destroyed (isDestroyOnDismiss). */
    fun onDismiss(popupView: BasePopupView)
}
