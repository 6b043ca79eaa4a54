package com.zaldeto.core.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.R
import com.zaldeto.core.widget.decorator.DividerDecoration

/** A vertical list. */
fun RecyclerView.linearVer(context: Context?) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

/**
 * A vertical list whose items are parted by a [p0] px high band of [color] (10 dp unless given),
 * inset by [paddingLeft] and [paddingRight] px.
 */
fun RecyclerView.linearVerDec10(
    context: Context?,
    @ColorRes color: Int = R.color.gray_bg,
    p0: Int = (context ?: this.context).dp2px(10f),
    paddingLeft: Int = 0,
    paddingRight: Int = 0
) {
    linearVer(context)
    val ctx = context ?: this.context
    addItemDecoration(DividerDecoration(ContextCompat.getColor(ctx, color), p0, paddingLeft, paddingRight))
}

/** A vertical list whose items are parted by a thin line. */
fun RecyclerView.linearVerLineDec(context: Context?) {
    linearVer(context)
    val ctx = context ?: this.context
    addItemDecoration(DividerDecoration(ContextCompat.getColor(ctx, R.color.gray_color_ee), ctx.dp2px(0.5f)))
}
