// Stand-in for the unserved WheelView library, written for this project from the app's callers:
// the wheel that the pickers (and the app's custom picker layouts) use, built on NumberPicker.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    /** Shows [items], one per row, and keeps the selected row where it still exists. */
    internal fun setItems(items: List<String>) {
        setRange(0, maxOf(items.size - 1, 0)) { items.getOrElse(it) { "" } }
    }

    /** Shows the values [min]..[max] as [label] gives them and keeps the value within them. */
    internal fun setRange(min: Int, max: Int, label: (Int) -> String) {
        val current = value
        displayedValues = null
        // The order keeps minValue <= maxValue at every step.
        if (max >= maxValue) {
            maxValue = max
            minValue = min
        } else {
            minValue = min
            maxValue = max
        }
        displayedValues = Array(max - min + 1) { label(min + it) }
        value = current.coerceIn(min, max)
    }
}
