/*
 * Puts one icon on a chosen side of a TextView, or icons on its left and right, optionally sized
 * from dp values, and strikes through text. The like and collect helpers call setDrawable with
 * fixed 16×16 dp icons, picked by a Boolean and placed on the left.
 */
package com.zaldeto.core.extension

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.zaldeto.core.R

/**
 * @param iconWidth     单位dp
 * @param iconHeight    单位dp
 * @param direction:    // 0 为左， 1上，2右, 3下
 */
fun TextView.setDrawable(drawable: Drawable?, iconWidth: Float? = null, iconHeight: Float? = null, direction: Int = 0) {
    // Bounds are set only when both sizes and the drawable are present; otherwise the drawable
    // keeps the bounds it already had, and setCompoundDrawables uses those unchanged.
    if (iconWidth != null && iconHeight != null && drawable != null) {
        drawable.setBounds(0, 0, dp2px(context, iconWidth), dp2px(context, iconHeight))
    }
    // A direction outside 0..3 throws NoSuchMethodError; every call clears the other three sides.
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
        else -> throw NoSuchMethodError()
    }
}

fun TextView.setDrawables(lDrawable: Drawable?, rDrawable: Drawable?,
                          lIconWidth: Float? = null, lIconHeight: Float? = null,
                          rIconWidth: Float? = null, rIconHeight: Float? = null) {
    if (lIconWidth != null && lIconHeight != null && lDrawable != null) {
        lDrawable.setBounds(0, 0, dp2px(context, lIconWidth), dp2px(context, lIconHeight))
    }

    if (rIconWidth != null && rIconHeight != null && rDrawable != null) {
        rDrawable.setBounds(0, 0, dp2px(context, rIconWidth), dp2px(context, rIconHeight))
    }

    // Top and bottom are cleared; passing null for either side removes that icon.
    setCompoundDrawables(lDrawable, null, rDrawable, null)
}

/**
 * 原价
 */
fun TextView.oldPriceText() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 是否已经赞过 用户已经赞了文章
 */
fun TextView.isZan(isLike: Boolean) {
    if (isLike) {
        setDrawable(context.getDrawable(R.drawable.icon_likeed), 16f, 16f)
    } else {
        setDrawable(context.getDrawable(R.drawable.icon_like), 16f, 16f)
    }
}

/**
 * 是否喜欢 用户已经收藏了文章
 */
fun TextView.isLike(isLike: Boolean) {
    if (isLike) {
        setDrawable(context.getDrawable(R.drawable.icon_list_zan), 16f, 16f)
    } else {
        setDrawable(context.getDrawable(R.drawable.icon_collect), 16f, 16f)
    }
}
