package com.zaldeto.core.calback

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The popup callback the app sets with XPopup.Builder.setPopupCallback: when the popup has been
 * dismissed it calls [dismiss] and [onDismiss], whichever was given.
 */
class XPopCallback(
    private val dismiss: Dismiss? = null,
    private val onDismiss: (() -> Unit)? = null
) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView) {
        dismiss?.onDismiss()
        onDismiss?.invoke()
    }

    fun interface Dismiss {
        fun onDismiss()
    }
}
