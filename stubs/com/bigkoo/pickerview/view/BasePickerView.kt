// Stand-in for the unserved Android-PickerView library, written for this project from its callers:
// the panel a picker shows at the bottom of the screen, either over the activity's content or,
// with isDialog (or without an activity), in a dialog.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.view.WheelView

/**
 * Shows a picker's panel at the bottom of the screen, either in a Dialog or in a dimmed, clickable
 * layer added to the activity's content view. Without a custom layout, it builds the default panel
 * from plain TextViews and NumberPicker-based WheelViews. Unlike the library, which slides the
 * panel in and out with animations, show and dismiss here add and remove it at once, with no
 * animation.
 */
abstract class BasePickerView(protected val context: Context, protected val options: PickerOptions) {
    private var dialog: Dialog? = null
    private var overlay: FrameLayout? = null

    /** The picker's panel: the caller's layout, or a title bar over a row of wheels. */
    protected lateinit var panel: View
        private set

    /**
     * Inflates the caller's layout (handing it to the CustomListener), or builds the default
     * panel with [wheelCount] wheels. Returns the wheels, found in a custom layout by [wheelIds].
     */
    protected fun createPanel(wheelIds: List<String>, wheelCount: Int): List<WheelView?> {
        if (options.layoutRes != 0) {
            panel = LayoutInflater.from(context).inflate(options.layoutRes, FrameLayout(context), false)
            options.customListener?.customLayout(panel)
            return wheelIds.map { name ->
                val id = context.resources.getIdentifier(name, "id", context.packageName)
                if (id == 0) null else panel.findViewById<WheelView>(id)
            }
        }
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val cancel = TextView(context).apply {
            text = "取消"
            setTextColor(options.cancelColor)
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener { dismiss() }
        }
        val submit = TextView(context).apply {
            text = "确定"
            setTextColor(options.submitColor)
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener {
                onSubmit(it)
                dismiss()
            }
        }
        val titleBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(options.titleBgColor)
            addView(cancel)
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(options.titleColor)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(submit)
        }
        val rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics) *
            options.lineSpacingMultiplier
        val wheels = List(wheelCount) { WheelView(context) }
        val wheelRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(options.bgColor)
            wheels.forEach { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)) }
        }
        panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(wheelRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (rowHeight * options.itemVisibleCount).toInt()))
        }
        return wheels
    }

    /** Reports the selection to the picker's listener; [clicked] is the submit view, if any. */
    protected abstract fun onSubmit(clicked: View?)

    val isShowing: Boolean
        get() = dialog?.isShowing == true || overlay?.parent != null

    fun show() {
        if (isShowing) return
        (panel.parent as? ViewGroup)?.removeView(panel)
        val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)
        if (options.isDialog || content == null) {
            dialog = Dialog(context).apply {
                setContentView(panel)
                setCanceledOnTouchOutside(options.outSideCancelable)
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                show()
            }
            return
        }
        val layer = FrameLayout(context).apply {
            setBackgroundColor(0x60000000)
            isClickable = true
            isFocusableInTouchMode = true
            setOnClickListener { if (options.outSideCancelable) dismiss() }
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) dismiss()
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        panel.isClickable = true
        layer.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer.requestFocus()
        overlay = layer
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay?.removeView(panel)
        overlay = null
    }
}
