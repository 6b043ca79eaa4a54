// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// tells the opener of an image viewer which page is shown, so that it can hand the viewer the
// matching source view (ImageViewerPopupView.updateSrcView).
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.ImageViewerPopupView

fun interface OnSrcViewUpdateListener {
    fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int)
}
