// Stand-in for the unserved SeparatedEditText library, written for this project from the app's
// callers, with only the members the app calls: a code input of a fixed number of characters
// (android:maxLength, 6 when not set), drawn one character per box, that reports each change and
// reports again when every box is filled. The cursor always stays at the end.
package com.kenny.separatededittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SeparatedEditText : AppCompatEditText {

    private var maxLength = DEFAULT_MAX_LENGTH
    private var textChangedListener: TextChangedListener? = null
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxRect = RectF()

    constructor(context: Context) : super(context) {
        setUp(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp(attrs)
    }

    private fun setUp(attrs: AttributeSet?) {
        // This stub reads the length from android:maxLength, not from the library's own maxLength
        // attribute.
        maxLength = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_MAX_LENGTH) ?: DEFAULT_MAX_LENGTH
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        isCursorVisible = false
        isSingleLine = true
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = dp(1f)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.textChanged(s)
                if ((s?.length ?: 0) == maxLength) textChangedListener?.textCompleted(s)
            }
        })
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val length = text?.length ?: return
        if (selStart != length || selEnd != length) setSelection(length)
    }

    override fun onDraw(canvas: Canvas) {
        if (maxLength <= 0) return
        canvas.save()
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        // This stub fixes the gap, the corner radius, the stroke width and the gray of inactive
        // boxes, and it draws no cursor. The SeparatedEditText library reads these from its own
        // XML attributes and can draw a blinking cursor.
        val gap = dp(8f)
        val half = boxPaint.strokeWidth / 2
        val contentWidth = width - paddingLeft - paddingRight
        val boxWidth = (contentWidth - gap * (maxLength - 1)) / maxLength
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val content = text?.toString().orEmpty()
        val textPaint = paint
        textPaint.color = currentTextColor
        for (i in 0 until maxLength) {
            val left = paddingLeft + i * (boxWidth + gap)
            boxRect.set(left + half, top + half, left + boxWidth - half, bottom - half)
            val active = isFocused && i == minOf(content.length, maxLength - 1)
            boxPaint.color = if (active) currentTextColor else BOX_COLOR
            canvas.drawRoundRect(boxRect, dp(4f), dp(4f), boxPaint)
            if (i < content.length) {
                val char = content[i].toString()
                val x = boxRect.centerX() - textPaint.measureText(char) / 2
                val y = boxRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(char, x, y, textPaint)
            }
        }
        canvas.restore()
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    interface TextChangedListener {
        fun textChanged(changeText: CharSequence?)

        fun textCompleted(text: CharSequence?)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_MAX_LENGTH = 6
        val BOX_COLOR = Color.rgb(0xCC, 0xCC, 0xCC)
    }
}
