// Stand-in for the unserved BRV library, written for this project from the app's callers: a
// divider drawn between the rows of a list.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = null

    /** The divider; its intrinsic height (its width in a horizontal list) is the gap. */
    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * A GridLayoutManager is a LinearLayoutManager, so in this stub a grid gets the same one-sided
     * gap under each cell, and only its last position goes without one, unlike BRV's decoration,
     * which also spaces grid columns.
     */
    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (isLast(view, parent)) return
        if (isVertical(parent)) {
            outRect.set(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(0))
        } else {
            outRect.set(0, 0, divider.intrinsicWidth.coerceAtLeast(0), 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight.coerceAtLeast(0))
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                divider.setBounds(left, child.top, left + divider.intrinsicWidth.coerceAtLeast(0), child.bottom)
            }
            divider.draw(canvas)
        }
    }
}
