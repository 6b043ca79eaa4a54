// Stand-in for the unserved Android-PickerView library, written for this project from its callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private val options = PickerOptions()

    /**
     * Uses the caller's layout for the picker; its wheels are the WheelViews with ids "year",
     * "month", "day", "hour", "min" and "second", and its buttons call returnData and dismiss
     * themselves.
     */
    fun setLayoutRes(@LayoutRes res: Int, customListener: CustomListener) = apply {
        options.layoutRes = res
        options.customListener = customListener
    }

    /** Which of year, month, day, hour, minute and second have a wheel. */
    fun setType(type: BooleanArray) = apply { options.type = type }

    /** The date the wheels show first. */
    fun setDate(date: Calendar?) = apply { options.date = date }

    /** The earliest and latest dates that can be picked. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    /** The text after each value of the year, month, day, hour, minute and second wheels. */
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = apply {
        options.labels = arrayOf(year, month, day, hours, mins, seconds)
    }

    /** The wheels here put the label on every row (as with false), whichever is asked. */
    @Suppress("UNUSED_PARAMETER")
    fun isCenterLabel(isCenterLabel: Boolean) = this

    fun setItemVisibleCount(count: Int) = apply { options.itemVisibleCount = count }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    fun isCyclic(cyclic: Boolean) = apply { options.cyclic = cyclic }

    /** Shows the picker in a dialog instead of over the activity's content. */
    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }

    fun setTitleColor(color: Int) = apply { options.titleColor = color }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }

    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    fun setBgColor(color: Int) = apply { options.bgColor = color }

    fun build(): TimePickerView = TimePickerView(context, options, listener)
}
