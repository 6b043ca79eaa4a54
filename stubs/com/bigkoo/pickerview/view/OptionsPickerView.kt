// Stand-in for the unserved Android-PickerView library, written for this project from its callers:
// a dialog with one wheel (Android's NumberPicker) and a confirm button.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val itemVisibleCount: Int,
    private val lineSpacingMultiplier: Float,
    private val outSideCancelable: Boolean
) {
    private var items: List<T> = emptyList()
    private var dialog: Dialog? = null

    fun setPicker(optionsItems: List<T>) {
        items = optionsItems
    }

    fun show() {
        val wheel = NumberPicker(context).apply {
            minValue = 0
            maxValue = maxOf(items.size - 1, 0)
            displayedValues = items.map { (it as? IPickerViewData)?.getPickerViewText() ?: it.toString() }
                .ifEmpty { listOf("") }.toTypedArray()
            wrapSelectorWheel = false
        }
        val rowHeight = context.resources.displayMetrics.density * 18 * lineSpacingMultiplier
        val confirm = Button(context).apply { setText(android.R.string.ok) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
            addView(wheel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (rowHeight * itemVisibleCount).toInt()))
        }
        val shown = Dialog(context).apply {
            setContentView(root)
            setCanceledOnTouchOutside(outSideCancelable)
            window?.setGravity(Gravity.BOTTOM)
        }
        confirm.setOnClickListener {
            shown.dismiss()
            if (items.isNotEmpty()) listener.onOptionsSelect(wheel.value, 0, 0, confirm)
        }
        dialog = shown
        shown.show()
    }
}
