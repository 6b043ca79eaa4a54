package com.zaldeto.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/** Its children in one row, each overlapping the one before it (a pile of avatars). */
class PileLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val overlap = QMUIDisplayHelper.dp2px(context, 8)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        var shown = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            width += child.measuredWidth + lp.leftMargin + lp.rightMargin - if (shown > 0) overlap else 0
            height = maxOf(height, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            shown++
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var shown = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            if (shown > 0) x -= overlap
            val left = x + lp.leftMargin
            val top = paddingTop + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x = left + child.measuredWidth + lp.rightMargin
            shown++
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
