package com.zaldeto.core.widget.nine

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The pictures of a feed item: one picture alone, as wide as the layout allows and as high as its
 * size (imageInfo, "width_height") says, up to a square; two to nine pictures as a grid of square
 * cells, three a row (two for four pictures). Pictures past the ninth are not shown.
 */
class BGANinePhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val spacing = QMUIDisplayHelper.dp2px(context, 4)
    private var photos: List<String> = emptyList()
    private var singleRatio = 1f
    private var itemWidthSpacing = 0

    /** Width in px the pictures leave free beside them, besides the layout's padding. */
    fun setItemWidthSpacing(spacing: Int) {
        itemWidthSpacing = spacing
        requestLayout()
    }

    fun setData(photos: List<String>?, imageInfo: String?) {
        this.photos = photos.orEmpty().filter { it.isNotBlank() }.take(MAX_PHOTOS)
        singleRatio = ratioOf(imageInfo)
        removeAllViews()
        for (path in this.photos) {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            Glide.with(this).load(path).into(image)
        }
        visibility = if (this.photos.isEmpty()) GONE else VISIBLE
        requestLayout()
    }

    private fun columns(): Int = when (photos.size) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val available = (width - paddingLeft - paddingRight - itemWidthSpacing).coerceAtLeast(0)
        if (photos.isEmpty() || available == 0) {
            setMeasuredDimension(width, paddingTop + paddingBottom)
            return
        }
        val contentHeight = if (photos.size == 1) {
            val height = (available * singleRatio).toInt().coerceAtMost(available)
            getChildAt(0).measure(exactly(available), exactly(height))
            height
        } else {
            val columns = columns()
            val cell = (available - spacing * (3 - 1)) / 3
            val rows = (photos.size + columns - 1) / columns
            for (i in 0 until childCount) getChildAt(i).measure(exactly(cell), exactly(cell))
            rows * cell + (rows - 1) * spacing
        }
        setMeasuredDimension(width, contentHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = columns()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val left = paddingLeft + (i % columns) * (child.measuredWidth + spacing)
            val top = paddingTop + (i / columns) * (child.measuredHeight + spacing)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    /** Height over width from "width_height"; 9:16 landscape when unknown. */
    private fun ratioOf(imageInfo: String?): Float {
        val parts = imageInfo?.split("_")?.mapNotNull { it.trim().toFloatOrNull() }
        if (parts == null || parts.size != 2 || parts[0] <= 0f || parts[1] <= 0f) return 9f / 16f
        return parts[1] / parts[0]
    }

    companion object {
        private const val MAX_PHOTOS = 9
    }
}
