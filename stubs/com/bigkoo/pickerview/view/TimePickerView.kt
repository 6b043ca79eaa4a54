// Stand-in for the unserved Android-PickerView library, written for this project from its callers:
// a date and time picker with a wheel for each of year, month, day, hour, minute and second that
// its type shows, kept within the range dates.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView(
    context: Context,
    options: PickerOptions,
    private val listener: OnTimeSelectListener
) : BasePickerView(context, options) {
    private val start: Calendar = options.startDate ?: Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1, 0, 0, 0) }
    private val end: Calendar = options.endDate ?: Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) }

    /** The selected year, month (1-12), day, hour, minute and second. */
    private val values: IntArray
    private val wheels: List<WheelView?>

    init {
        val date = (options.date ?: Calendar.getInstance()).clone() as Calendar
        if (date.before(start)) date.timeInMillis = start.timeInMillis
        if (date.after(end)) date.timeInMillis = end.timeInMillis
        values = fieldsOf(date)
        val created = createPanel(NAMES, options.type.count { it })
        // A custom layout gives one wheel per field; the default panel has one per shown field.
        wheels = if (options.layoutRes != 0) {
            created
        } else {
            var next = 0
            options.type.map { shown -> if (shown) created[next++] else null }
        }
        wheels.forEachIndexed { i, wheel ->
            wheel?.visibility = if (options.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            wheel?.setOnValueChangedListener { _, _, newVal ->
                values[i] = newVal
                updateWheels()
            }
        }
        updateWheels()
    }

    private fun fieldsOf(calendar: Calendar) = intArrayOf(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND)
    )

    /** Gives every wheel the range its field may take given the fields before it. */
    private fun updateWheels() {
        val startFields = fieldsOf(start)
        val endFields = fieldsOf(end)
        for (i in values.indices) {
            val atStart = (0 until i).all { values[it] == startFields[it] }
            val atEnd = (0 until i).all { values[it] == endFields[it] }
            val (naturalMin, naturalMax) = when (i) {
                0 -> startFields[0] to endFields[0]
                1 -> 1 to 12
                2 -> 1 to daysInMonth(values[0], values[1])
                3 -> 0 to 23
                else -> 0 to 59
            }
            val min = if (atStart) maxOf(naturalMin, startFields[i]) else naturalMin
            val max = if (atEnd) minOf(naturalMax, endFields[i]) else naturalMax
            values[i] = values[i].coerceIn(min, max)
            wheels.getOrNull(i)?.let { wheel ->
                val label = options.labels.getOrElse(i) { "" }
                wheel.setRange(min, max) { "$it$label" }
                wheel.value = values[i]
                wheel.wrapSelectorWheel = options.cyclic
            }
        }
    }

    private fun daysInMonth(year: Int, month: Int): Int =
        Calendar.getInstance().apply { set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Reports the selected date to the listener. */
    fun returnData() {
        onSubmit(null)
    }

    override fun onSubmit(clicked: View?) {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(values[0], values[1] - 1, values[2], values[3], values[4], values[5])
        }
        listener.onTimeSelect(calendar.time, clicked)
    }

    private companion object {
        val NAMES = listOf("year", "month", "day", "hour", "min", "second")
    }
}
