// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

internal data class PopupInfo(
    var isDestroyOnDismiss: Boolean = false,
    var moveUpToKeyboard: Boolean = true,
    var autoOpenSoftInput: Boolean = false,
    var autoFocusEditText: Boolean = true,
    var hasShadowBg: Boolean = true,
    var shadowBgColor: Int? = null,
    var dismissOnTouchOutside: Boolean = true,
    var dismissOnBackPressed: Boolean = true,
    var popupAnimation: PopupAnimation? = null,
    var isViewMode: Boolean = false,
    var isTouchThrough: Boolean = false,
    var atView: View? = null,
    var xPopupCallback: XPopupCallback? = null
)
