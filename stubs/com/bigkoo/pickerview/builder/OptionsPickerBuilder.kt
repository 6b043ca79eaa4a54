// Stand-in for the unserved Android-PickerView library, written for this project from its callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private val options = PickerOptions()

    /**
     * Uses the caller's layout for the picker; its wheel is the WheelView with id "options1", and
     * its buttons call returnData and dismiss themselves.
     */
    fun setLayoutRes(@LayoutRes res: Int, customListener: CustomListener) = apply {
        options.layoutRes = res
        options.customListener = customListener
    }

    fun setItemVisibleCount(count: Int) = apply { options.itemVisibleCount = count }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, options, listener)
}
