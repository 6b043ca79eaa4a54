// Stand-in for the unserved Android-PickerView library, written for this project from its callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var itemVisibleCount = 7
    private var lineSpacingMultiplier = 1.6f
    private var outSideCancelable = true

    fun setItemVisibleCount(count: Int) = apply { itemVisibleCount = count }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    fun <T> build(): OptionsPickerView<T> =
        OptionsPickerView(context, listener, itemVisibleCount, lineSpacingMultiplier, outSideCancelable)
}
