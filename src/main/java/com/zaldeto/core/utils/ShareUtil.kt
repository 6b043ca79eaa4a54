package com.zaldeto.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.view.View
import com.zaldeto.core.constant.GlobalConst
import java.io.File
import java.io.FileOutputStream

object ShareUtil {

    /** Lays [view] out at exactly [width] x [height] px and draws it into a bitmap. */
    fun createBitmap3(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves [bitmap] as the JPEG [name].jpg in the app's pictures folder, tells the media scanner,
     * and returns the file's path.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): String {
        val dir = File(GlobalConst.FilesUrl.PICTURES)
        dir.mkdirs()
        val file = File(dir, "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return file.absolutePath
    }
}
