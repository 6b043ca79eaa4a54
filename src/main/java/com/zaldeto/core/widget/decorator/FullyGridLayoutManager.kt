package com.zaldeto.core.widget.decorator

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that shows all its items at their full height, for a grid inside a scrolling page:
 * it never scrolls itself.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
