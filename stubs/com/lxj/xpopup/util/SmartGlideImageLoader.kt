// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// the image viewer's loader, on the served Glide.
package com.lxj.xpopup.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * Loads each page with Glide, at the image's own size when highQuality is set (otherwise at the
 * size of the page), showing errImg when loading fails.
 */
class SmartGlideImageLoader(
    private val highQuality: Boolean,
    @DrawableRes private val errImg: Int
) : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        var request = Glide.with(imageView).load(uri).error(errImg)
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? =
        try {
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            null
        }
}
