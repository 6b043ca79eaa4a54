// Stand-in for the unserved Android-PickerView library, written for this project from its callers:
// a picker over one list of options (the first wheel; a custom layout's second and third wheels
// stay hidden, as no caller links lists).
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.view.WheelView

class OptionsPickerView<T>(
    context: Context,
    options: PickerOptions,
    private val listener: OnOptionsSelectListener
) : BasePickerView(context, options) {
    private var items: List<T> = emptyList()
    private val wheel: WheelView

    init {
        val wheels = createPanel(listOf("options1", "options2", "options3"), 1)
        wheel = wheels[0] ?: throw IllegalStateException("The picker layout has no WheelView with id options1")
        wheels.drop(1).forEach { it?.visibility = View.GONE }
        wheel.wrapSelectorWheel = options.cyclic
    }

    /** The options the wheel shows, by their picker text. */
    fun setPicker(optionsItems: List<T>) {
        items = optionsItems
        wheel.setItems(optionsItems.map { (it as? IPickerViewData)?.getPickerViewText() ?: it.toString() })
        wheel.wrapSelectorWheel = options.cyclic
    }

    /** Reports the selected option to the listener. */
    fun returnData() {
        onSubmit(null)
    }

    override fun onSubmit(clicked: View?) {
        if (items.isNotEmpty()) listener.onOptionsSelect(wheel.value, 0, 0, clicked)
    }
}
