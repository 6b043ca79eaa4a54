// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// a callback that does nothing, for callbacks that override only what they need.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback : XPopupCallback {
    override fun onDismiss(popupView: BasePopupView) {}
}
