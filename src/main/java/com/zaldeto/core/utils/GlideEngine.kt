/*
 * A lazily created singleton gives PictureSelector Glide-backed loading for plain images,
 * previews, folder covers and grid thumbnails. The preview path first decodes to a Bitmap. It
 * measures that bitmap to choose between the ordinary view and the subsampling view, and reports
 * the start and end of loading to an optional callback.
 */
package com.zaldeto.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image loading, done by Glide. */
class GlideEngine private constructor() : ImageEngine {

    /**
     * Glide.with(context) ties the request to the context's lifecycle, so the request is dropped
     * when that context goes away.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** A long image goes to [longImageView], which scrolls it; any other into [imageView]. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The loading indicator is hidden on both success and failure, but not when the load is
        // cleared.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // The choice rests only on the decoded bitmap's width and height.
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                // Without a long-image view, even a long image falls through to the plain view.
                if (isLong && longImageView != null) {
                    imageView.visibility = View.GONE
                    longImageView.visibility = View.VISIBLE
                    longImageView.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // The state's centre point (0,0) places the view at the image's top-left
                    // corner when it opens; the scale is held to at least the centre-crop minimum.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Asks for 180×180, and sizeMultiplier halves that, so folder covers decode at about
        // 90×90.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200×200, center-cropped to fill the square.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        /**
         * The instance holds no state, so one shared engine serves every selector.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
