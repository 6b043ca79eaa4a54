package com.zaldeto.core.widget.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads pictures into image views, through Glide. */
object BGAImage {

    /** [path] shown at most [size] x [size] px, with [loadingResId] (0 for none) while loading. */
    fun display(imageView: ImageView, @DrawableRes loadingResId: Int, path: String?, size: Int) {
        display(imageView, loadingResId, path, size, size)
    }

    /** [path] shown at most [width] x [height] px, with [loadingResId] (0 for none) while loading. */
    fun display(imageView: ImageView, @DrawableRes loadingResId: Int, path: String?, width: Int, height: Int) {
        var request = Glide.with(imageView).load(path)
        if (loadingResId != 0) request = request.placeholder(loadingResId).error(loadingResId)
        if (width > 0 && height > 0) request = request.override(width, height)
        request.into(imageView)
    }
}
