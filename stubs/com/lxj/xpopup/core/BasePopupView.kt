// Stand-in for the unserved XPopup library, written for this project from the app's callers,
// with only the members the app calls. A popup is a full-window FrameLayout: it draws the shadow,
// holds the content inflated from getImplLayoutId() in a container that each popup type places
// (centre, bottom, whole window, next to a view, top), and shows in a transparent full-screen
// Dialog, or inside the activity's decor view in view mode. It is a LifecycleOwner: CREATED when
// its content is made (just before onCreate), RESUMED while shown, back to CREATED when dismissed,
// DESTROYED after a dismiss with isDestroyOnDismiss, on onDestroy(), or when its activity is
// destroyed.
package com.lxj.xpopup.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    internal var popupInfo = PopupInfo()

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** Holds popupImplView; placed in the window by the popup type. */
    internal val popupContainer = FrameLayout(context)

    /** The view inflated from getImplLayoutId(), there from onCreate() on. */
    lateinit var popupImplView: View
        private set

    private var created = false
    private var destroying = false
    private var showing = false
    private var dialog: Dialog? = null
    private var hostActivity: Activity? = null
    private var downOutside = false

    private val hostObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            onDestroy()
        }
    }

    /** Whether the popup is on screen. */
    val isShow: Boolean
        get() = showing

    protected open fun getImplLayoutId(): Int = 0

    /** Called once, when the content has been inflated and before the popup first shows. */
    protected open fun onCreate() {}

    /** Widest the content may be, in px; 0 leaves the window's width. */
    protected open fun getMaxWidth(): Int = 0

    /** Tallest the content may be, in px; 0 leaves the window's height. */
    protected open fun getMaxHeight(): Int = 0

    /** A fixed height for the content, in px; 0 lets the content size itself. */
    protected open fun getPopupHeight(): Int = 0

    /** The colour of the shadow behind the content, when the popup has one. */
    protected open fun getShadowBgColor(): Int = popupInfo.shadowBgColor ?: DEFAULT_SHADOW_COLOR

    /** The content the popup shows; the popup types with a layout inflate getImplLayoutId(). */
    internal open fun createImplView(container: ViewGroup): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), container, false)

    /** True for the types whose content fills the whole window. */
    internal open val fillsWindow: Boolean
        get() = false

    /** Where the content container goes in a window of width x height. */
    internal abstract fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int): Point

    internal open fun onPopupShown() {}

    internal open fun onPopupHidden() {}

    open fun show(): BasePopupView {
        if (showing || lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return this
        val activity = XPopupUtils.findActivity(context) ?: return this
        if (activity.isFinishing || activity.isDestroyed) return this
        if (!created) create(activity)
        showing = true
        setBackgroundColor(if (popupInfo.hasShadowBg) getShadowBgColor() else Color.TRANSPARENT)
        if (popupInfo.isViewMode) showInDecorView(activity) else showInDialog(activity)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            popupContainer.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    popupContainer.viewTreeObserver.removeOnPreDrawListener(this)
                    popupContainer.translationY = -popupContainer.bottom.toFloat()
                    popupContainer.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
                    return true
                }
            })
        }
        focusEditText()
        onPopupShown()
        return this
    }

    open fun dismiss() {
        if (!showing) return
        hideSoftInput()
        if (popupInfo.isViewMode) (parent as? ViewGroup)?.removeView(this) else dialog?.dismiss()
        onHidden()
    }

    /**
     * Dismisses the popup if it is shown and moves it to DESTROYED for good; the popup calls it
     * itself once at most, and a second call does nothing here.
     */
    open fun onDestroy() {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        destroying = true
        dismiss()
        dialog = null
        (hostActivity as? LifecycleOwner)?.lifecycle?.removeObserver(hostObserver)
        hostActivity = null
        if (created) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    private fun create(activity: Activity) {
        hostActivity = activity
        popupImplView = createImplView(popupContainer)
        popupContainer.addView(popupImplView)
        addView(popupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        created = true
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(hostObserver)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        onCreate()
    }

    private fun showInDialog(activity: Activity) {
        val shown = dialog ?: object : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun onBackPressed() {
                if (popupInfo.dismissOnBackPressed) this@BasePopupView.dismiss()
            }
        }.also {
            (parent as? ViewGroup)?.removeView(this)
            it.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.setCancelable(false)
            dialog = it
        }
        shown.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            var softInputMode = if (popupInfo.moveUpToKeyboard) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            }
            if (popupInfo.autoOpenSoftInput) softInputMode = softInputMode or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            setSoftInputMode(softInputMode)
        }
        shown.show()
    }

    private fun showInDecorView(activity: Activity) {
        (parent as? ViewGroup)?.removeView(this)
        val decor = activity.window.decorView as ViewGroup
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFocusableInTouchMode = true
        requestFocus()
    }

    private fun onHidden() {
        if (!showing) return
        showing = false
        popupContainer.animate().cancel()
        popupContainer.translationY = 0f
        onPopupHidden()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        popupInfo.xPopupCallback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss && !destroying) onDestroy()
    }

    private fun focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return
        val editText = findEditText(popupImplView) ?: return
        editText.requestFocus()
        if (popupInfo.autoOpenSoftInput) {
            editText.post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findEditText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun hideSoftInput() {
        val focused = findFocus() ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        if (!created) return
        if (fillsWindow) {
            popupContainer.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            return
        }
        val maxWidth = getMaxWidth().let { if (it in 1 until width) it else width }
        val maxHeight = getMaxHeight().let { if (it in 1 until height) it else height }
        val popupHeight = getPopupHeight()
        val params = popupImplView.layoutParams
        val heightSpec = if (popupHeight > 0) {
            MeasureSpec.makeMeasureSpec(minOf(popupHeight, height), MeasureSpec.EXACTLY)
        } else {
            containerSpec(params?.height ?: LayoutParams.WRAP_CONTENT, maxHeight)
        }
        popupContainer.measure(containerSpec(params?.width ?: LayoutParams.WRAP_CONTENT, maxWidth), heightSpec)
    }

    private fun containerSpec(size: Int, max: Int): Int = when (size) {
        LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
        LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(minOf(size, max), MeasureSpec.EXACTLY)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!created) return
        val childWidth = popupContainer.measuredWidth
        val childHeight = popupContainer.measuredHeight
        val position = containerPosition(right - left, bottom - top, childWidth, childHeight)
        popupContainer.layout(position.x, position.y, position.x + childWidth, position.y + childHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!showing) return super.onTouchEvent(event)
        val inside = event.x >= popupContainer.left && event.x < popupContainer.right &&
            event.y >= popupContainer.top && event.y < popupContainer.bottom
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downOutside = !inside
        if (!downOutside) return true
        if (popupInfo.isTouchThrough) passTouchThrough(event)
        if (event.actionMasked == MotionEvent.ACTION_UP && !inside && popupInfo.dismissOnTouchOutside) dismiss()
        return true
    }

    /** Hands a touch outside the content to the activity below the popup. */
    private fun passTouchThrough(event: MotionEvent) {
        val activity = hostActivity ?: return
        if (popupInfo.isViewMode) return
        val decor = activity.window.decorView
        val decorOnScreen = IntArray(2)
        decor.getLocationOnScreen(decorOnScreen)
        val passed = MotionEvent.obtain(event)
        passed.offsetLocation(event.rawX - event.x - decorOnScreen[0], event.rawY - event.y - decorOnScreen[1])
        activity.dispatchTouchEvent(passed)
        passed.recycle()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (popupInfo.isViewMode && showing && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private companion object {
        val DEFAULT_SHADOW_COLOR = Color.argb(0x7F, 0, 0, 0)
        const val ANIMATION_DURATION = 300L
    }
}
