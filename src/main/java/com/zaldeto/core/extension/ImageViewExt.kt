/*
 * Loads images into an ImageView with Glide, and each call builds a request from the view's
 * context that ends in into(this). The main load chooses between a plain request and one with a
 * RoundedCornersTransformation. The other helpers set avatar defaults, decode a GIF, apply a blur
 * or a center crop, or let the caller shape RequestOptions.
 */
package com.zaldeto.core.extension

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.zaldeto.core.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.load(url: String?,
                   round: Float = 0f,
                   @DrawableRes error: Int = R.drawable.shape_album_loading_bg,
                   @DrawableRes placeholder: Int? = R.drawable.shape_album_loading_bg,
                   cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,) {
    // A null or empty url returns at once and leaves whatever the view already shows.
    if (url.isNullOrEmpty()) {
        return
    }
    if (round == 0f) {
        // With no rounding, a null or 0 placeholder means no placeholder at all.
        if (placeholder == null || placeholder == 0) {
            Glide.with(context).load(url).error(error).into(this)
        } else {
            Glide.with(context).load(url).placeholder(placeholder).error(error).into(this)
        }
    } else {
        // The corner radius is given in dp and converted to pixels, with margin 0. The error
        // drawable is shown if loading fails.
        val dp=context.dp2px(round)
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(dp, 0, cornerType))
        // On this path only a null placeholder is skipped.
        placeholder?.let {
            options.placeholder(it)
        }
        Glide.with(context).load(url).apply(options).error(error).into(this)
    }
}

/**
 * Because it is infix, it reads as imageView loadAvatar url, and it keeps the empty-url early
 * return of load.
 */
infix fun ImageView.loadAvatar(url: String?) {
    // With round 0f the default avatar is shown if loading fails, and the default placeholder shows while loading.
    this.load(url,0f,R.drawable.ic_default_avatar)
}

fun ImageView.loadGif(url: String?) {
    // The url is parsed to a Uri and decoded as an animated GifDrawable.
    Glide.with(context).`as`(GifDrawable::class.java).load(url?.let { Uri.parse(it) }).into(this)
}

fun ImageView.loadBlur(url: String?) {
    val options = RequestOptions.bitmapTransform(BlurTransformation(20)).placeholder(R.drawable.shape_album_loading_bg)
    // There is no url check here, so a null or empty url goes to Glide as is.
    Glide.with(context).load(url).apply(options).into(this)
}

//自适应布局
fun ImageView.loadCenter(url: String?,
                         @DrawableRes placeholder: Int? = R.drawable.shape_album_loading_bg){
    if(placeholder==null){
        Glide.with(context).load(url).centerCrop().into(this)
    }else{
        Glide.with(context).load(url).placeholder(placeholder).centerCrop().into(this)
    }
}

fun ImageView.load(url: String, options: RequestOptions.() -> RequestOptions) {
    // Options start from a fresh RequestOptions, so load(url) { circleCrop() } applies only a
    // circle crop.
    Glide.with(context).load(url).apply(options(RequestOptions())).into(this)
}
