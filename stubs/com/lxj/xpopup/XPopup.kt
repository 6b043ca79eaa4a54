// Stand-in for the unserved XPopup library, written for this project from the app's callers,
// with only the members the app calls: the builder that sets a popup's options and hands them to
// the popup (asCustom) or makes the image viewer (asImageViewer).
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup private constructor() {

    class Builder(private val context: Context?) {

        private val popupInfo = PopupInfo()

        /** Destroy the popup (lifecycle DESTROYED, onDestroy()) once it is dismissed. */
        fun isDestroyOnDismiss(isDestroyOnDismiss: Boolean): Builder = apply { popupInfo.isDestroyOnDismiss = isDestroyOnDismiss }

        /** Whether the window shrinks above the soft keyboard, lifting the popup with it. */
        fun moveUpToKeyboard(isMoveUp: Boolean): Builder = apply { popupInfo.moveUpToKeyboard = isMoveUp }

        /** Focus the popup's first EditText and open the keyboard when the popup shows. */
        fun autoOpenSoftInput(autoOpenSoftInput: Boolean): Builder = apply { popupInfo.autoOpenSoftInput = autoOpenSoftInput }

        /** Focus the popup's first EditText when the popup shows. */
        fun autoFocusEditText(autoFocusEditText: Boolean): Builder = apply { popupInfo.autoFocusEditText = autoFocusEditText }

        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun shadowBgColor(color: Int): Builder = apply { popupInfo.shadowBgColor = color }

        fun dismissOnTouchOutside(dismissOnTouchOutside: Boolean): Builder = apply { popupInfo.dismissOnTouchOutside = dismissOnTouchOutside }

        fun dismissOnBackPressed(dismissOnBackPressed: Boolean): Builder = apply { popupInfo.dismissOnBackPressed = dismissOnBackPressed }

        fun popupAnimation(popupAnimation: PopupAnimation): Builder = apply { popupInfo.popupAnimation = popupAnimation }

        /** Show the popup inside the activity's own window instead of a dialog window. */
        fun isViewMode(isViewMode: Boolean): Builder = apply { popupInfo.isViewMode = isViewMode }

        /** Pass touches outside the popup's content on to the activity below. */
        fun isTouchThrough(isTouchThrough: Boolean): Builder = apply { popupInfo.isTouchThrough = isTouchThrough }

        /** Popups here are never dragged, so there is nothing to turn on or off. */
        fun enableDrag(enableDrag: Boolean): Builder = this

        /** The view an AttachPopupView is placed next to. */
        fun atView(atView: View): Builder = apply { popupInfo.atView = atView }

        fun setPopupCallback(callback: XPopupCallback?): Builder = apply { popupInfo.xPopupCallback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo.copy()
            return popupView
        }

        /**
         * A full-window viewer of urls, starting at currentPosition. srcView is the opener's view of
         * that image, covered by a placeholder while the viewer is open; srcViewUpdateListener is
         * told each new page so that it can pass the matching view to updateSrcView.
         */
        fun asImageViewer(
            srcView: ImageView?,
            currentPosition: Int,
            urls: List<Any>,
            isInfinite: Boolean,
            isShowPlaceholder: Boolean,
            placeholderColor: Int,
            placeholderStroke: Int,
            placeholderRadius: Int,
            isShowSaveBtn: Boolean,
            bgColor: Int,
            srcViewUpdateListener: OnSrcViewUpdateListener?,
            imageLoader: XPopupImageLoader,
            longPressListener: OnImageViewerLongPressListener?
        ): ImageViewerPopupView {
            val viewer = ImageViewerPopupView(context ?: srcView?.context ?: throw IllegalArgumentException("no context for the image viewer"))
            viewer.urls = urls
            viewer.startPosition = currentPosition
            viewer.isInfinite = isInfinite
            viewer.isShowPlaceholder = isShowPlaceholder
            viewer.placeholderColor = placeholderColor
            viewer.placeholderStroke = placeholderStroke
            viewer.placeholderRadius = placeholderRadius
            viewer.isShowSaveBtn = isShowSaveBtn
            viewer.bgColor = bgColor
            viewer.srcViewUpdateListener = srcViewUpdateListener
            viewer.imageLoader = imageLoader
            viewer.longPressListener = longPressListener
            viewer.updateSrcView(srcView)
            viewer.popupInfo = popupInfo.copy()
            return viewer
        }
    }
}
