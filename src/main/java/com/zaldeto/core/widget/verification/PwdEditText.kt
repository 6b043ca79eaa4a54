/*
 * Draws a numeric edit field as a row of six square boxes with one digit centered in each, while
 * the real text and cursor stay invisible. init limits input to six number characters and makes
 * the background and text transparent. onDraw rereads the current text on every redraw and sizes
 * the boxes from the view's width and height. The box at the next empty position is outlined in
 * the accent colour only while the field has focus; every other box is grey.
 */
package com.zaldeto.core.widget.verification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zaldeto.core.R

/**
 * The verification code input: six boxes side by side, each showing one digit; the box of the
 * next digit is outlined in the accent colour.
 */
class PwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
    }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        // The box side is the width left after five gaps, split six ways and capped by the height.
        // For example, at width 300 px and density 2 the gap is 16, so (300 - 80) / 6 ≈ 36.7; a
        // view 100 px tall then uses 36.7 px boxes, centered vertically with top ≈ 31.7.
        val size = minOf((width - gap * (LENGTH - 1)) / LENGTH, height.toFloat())
        val top = (height - size) / 2
        digitPaint.textSize = size / 2
        val digits = text?.toString().orEmpty()
        for (i in 0 until LENGTH) {
            val left = i * (size + gap)
            box.set(left + density, top + density, left + size - density, top + size - density)
            boxPaint.color = if (i == digits.length && isFocused) {
                ContextCompat.getColor(context, R.color.colorAccent)
            } else {
                ContextCompat.getColor(context, R.color.gray_color_bf)
            }
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint)
            if (i < digits.length) {
                val baseline = top + size / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(digits[i].toString(), left + size / 2, baseline, digitPaint)
            }
        }
    }

    private companion object {
        const val LENGTH = 6
    }
}
