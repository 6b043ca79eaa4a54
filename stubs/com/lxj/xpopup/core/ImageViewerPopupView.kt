// Stand-in for the unserved XPopup library, written for this project from the app's callers:
// the image viewer that XPopup.Builder.asImageViewer makes. It fills the window with a pager of
// the images on bgColor, with an "n/total" counter and, when asked, a save button that copies the
// shown image into the gallery. While it is open, the source view in the opener's list is
// covered by a placeholder (a rounded rectangle of placeholderColor with a placeholderStroke
// border). A tap on an image closes it.
package com.lxj.xpopup.core

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * Shows urls in a ViewPager2 whose positions realPosition maps back to list indexes; with
 * isInfinite the adapter reports Int.MAX_VALUE items and firstItem starts near the middle on a
 * multiple of the list size, so 3 images with startPosition 1 open at item 1073741824, which maps
 * to index 1. Each page change updates the counter and, only when the index changes, asks
 * srcViewUpdateListener for the matching source view, whose overlay holds the placeholder from
 * onPopupShown to onPopupHidden. Saving fetches the file through imageLoader on a new thread and
 * shows the toast on the main thread.
 */
class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    internal var urls: List<Any> = emptyList()
    internal var startPosition = 0
    internal var isInfinite = false
    internal var isShowPlaceholder = true
    internal var placeholderColor = Color.WHITE
    internal var placeholderStroke = Color.WHITE
    internal var placeholderRadius = 0
    internal var isShowSaveBtn = true
    internal var bgColor = Color.BLACK
    internal var srcViewUpdateListener: OnSrcViewUpdateListener? = null
    internal lateinit var imageLoader: XPopupImageLoader
    internal var longPressListener: OnImageViewerLongPressListener? = null

    private var srcView: ImageView? = null
    private val placeholder = GradientDrawable()
    private var shownPosition = 0

    override val fillsWindow: Boolean
        get() = true

    override fun containerPosition(width: Int, height: Int, childWidth: Int, childHeight: Int) = Point(0, 0)

    /** The view in the opener that stands for the image now shown. */
    fun updateSrcView(srcView: ImageView?) {
        if (isShow) uncoverSrcView()
        this.srcView = srcView
        if (isShow) coverSrcView()
    }

    override fun createImplView(container: ViewGroup): View {
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.setBackgroundColor(bgColor)
        val counter = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        }
        val pager = ViewPager2(context)
        pager.adapter = PhotoAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val real = realPosition(position)
                counter.text = "${real + 1}/${urls.size}"
                if (real != shownPosition) {
                    shownPosition = real
                    srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, real)
                }
            }
        })
        shownPosition = realPosition(firstItem())
        counter.text = "${shownPosition + 1}/${urls.size}"
        pager.setCurrentItem(firstItem(), false)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val margin = dp(24f)
        root.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = margin
        })
        if (isShowSaveBtn) {
            val save = TextView(context).apply {
                text = "保存"
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
                background = GradientDrawable().apply {
                    setColor(Color.argb(0x55, 0xFF, 0xFF, 0xFF))
                    cornerRadius = dp(4f).toFloat()
                }
                setOnClickListener { saveShownImage() }
            }
            root.addView(save, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = margin
                marginEnd = margin
            })
        }
        return root
    }

    /**
     * The source view is covered at once, with no animation, unlike XPopup, whose viewer grows out
     * of the source view and shrinks back into it.
     */
    override fun onPopupShown() {
        coverSrcView()
    }

    override fun onPopupHidden() {
        uncoverSrcView()
    }

    private fun firstItem(): Int {
        val start = startPosition.coerceIn(0, maxOf(0, urls.size - 1))
        if (!isInfinite || urls.isEmpty()) return start
        val middle = Int.MAX_VALUE / 2
        return middle - middle % urls.size + start
    }

    private fun realPosition(position: Int): Int = if (urls.isEmpty()) 0 else position % urls.size

    private fun coverSrcView() {
        val view = srcView ?: return
        if (!isShowPlaceholder) return
        placeholder.setColor(placeholderColor)
        placeholder.setStroke(maxOf(1, dp(0.5f)), placeholderStroke)
        placeholder.cornerRadius = placeholderRadius.toFloat()
        placeholder.setBounds(0, 0, view.width, view.height)
        view.overlay.add(placeholder)
    }

    private fun uncoverSrcView() {
        srcView?.overlay?.remove(placeholder)
    }

    private fun saveShownImage() {
        val uri = urls.getOrNull(shownPosition) ?: return
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val saved = try {
                imageLoader.getImageFile(appContext, uri)?.let { copyToGallery(appContext, it) } ?: false
            } catch (e: Exception) {
                false
            }
            main.post {
                Toast.makeText(appContext, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    private fun copyToGallery(context: Context, file: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val mimeType = bounds.outMimeType ?: return false
        val extension = mimeType.substringAfter('/').replace("jpeg", "jpg")
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "img_${System.currentTimeMillis()}.$extension")
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        resolver.openOutputStream(target)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return false
        return true
    }

    private fun dp(value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = if (isInfinite && urls.isNotEmpty()) Int.MAX_VALUE else urls.size

        // Pages are plain ImageViews scaled to fit, so they can't be pinched to zoom or dragged to
        // close, unlike XPopup, whose pages zoom and close on a drag.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val real = realPosition(position)
            val image = holder.itemView as ImageView
            imageLoader.loadImage(real, urls[real], image)
            image.setOnClickListener { dismiss() }
            image.setOnLongClickListener {
                longPressListener?.onLongPressed(this@ImageViewerPopupView, real)
                longPressListener != null
            }
        }
    }
}
