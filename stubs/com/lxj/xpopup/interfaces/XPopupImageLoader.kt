// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// how the image viewer loads a page and gets the file it saves.
package com.lxj.xpopup.interfaces

import android.content.Context
import android.widget.ImageView
import java.io.File

interface XPopupImageLoader {
    fun loadImage(position: Int, uri: Any, imageView: ImageView)

    /** Called off the main thread; null when the image can't be fetched. */
    fun getImageFile(context: Context, uri: Any): File?
}
