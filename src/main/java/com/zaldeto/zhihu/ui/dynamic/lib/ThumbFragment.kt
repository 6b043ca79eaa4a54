/*
 * One single-thread worker owns the MediaMetadataRetriever: frame extraction, every preview fetch
 * and the final release all run on it in order, and their results are posted back to the main
 * thread. durationMs and selectedTimeMs are written on one thread and read on the other;
 * selectedFrame is touched only on the main thread. Touches on the strip go through moveSlider to
 * showFrameAt, which queues a fetch and shows its result only if no later pick has replaced it.
 * createThumbFile works only once a frame has been shown.
 */
package com.zaldeto.zhihu.ui.dynamic.lib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.FragmentThumbBinding
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Picks a video's cover (the video is the "EXTRA_PATH" argument): a strip of frames across the
 * video, a slider the finger moves along it, and a large preview of the frame under the slider.
 * createThumbFile saves that frame as a JPEG and hands back its path.
 */
class ThumbFragment : Fragment() {

    private var _binding: FragmentThumbBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; posted callbacks check _binding first
     * because they can arrive after the view is gone.
     */
    private val binding get() = _binding!!
    private val retriever = MediaMetadataRetriever()
    /**
     * A single thread keeps the shared retriever from ever being used by two tasks at once.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()
    private val framesAdapter = FramesAdapter()
    /**
     * Zero until the metadata is read, so a slider moved before loading ends maps every position
     * to time 0.
     */
    @Volatile
    private var durationMs = 0L
    @Volatile
    private var selectedTimeMs = 0L
    /**
     * Holds the frame currently on screen; createThumbFile refuses to save while it is null.
     */
    private var selectedFrame: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentThumbBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One row of FRAME_COUNT cells: the frames share the strip's width.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), FRAME_COUNT)
        binding.recycler.adapter = framesAdapter
        // Returning true consumes each touch, so the strip itself never scrolls and the finger
        // only drives the slider.
        binding.recycler.setOnTouchListener { strip, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE ||
                event.actionMasked == MotionEvent.ACTION_UP
            ) {
                moveSlider(event.x, strip.width)
            }
            true
        }
        // A missing argument becomes an empty path; if the retriever rejects it, the catch below
        // leaves the strip empty.
        val path = requireArguments().getString("EXTRA_PATH").orEmpty()
        worker.execute {
            val frames = ArrayList<Bitmap>()
            try {
                // Paths starting with http use the overload with a header map; everything else is
                // taken as a local file path.
                if (path.startsWith("http")) retriever.setDataSource(path, HashMap()) else retriever.setDataSource(path)
                // Duration is in milliseconds; missing or unparsable metadata gives 0, so every
                // sample is then taken at time 0.
                durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                for (i in 0 until FRAME_COUNT) {
                    // Microseconds, multiplied before dividing to keep precision: with 16000 ms
                    // and i = 3, 16000 * 1000 * 3 / 8 = 6,000,000 µs, the 6-second mark.
                    val timeUs = durationMs * 1000 * i / FRAME_COUNT
                    // Null frames are skipped, so the strip may hold fewer than FRAME_COUNT cells;
                    // nearest-sync seeking can also make neighbouring frames repeat.
                    retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { frames.add(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            view.post {
                if (_binding == null) return@post
                framesAdapter.setList(frames)
                // Starts the preview at the first frame; its fetch is queued behind the extraction
                // that just ended.
                showFrameAt(0L)
            }
        }
    }

    /** Moves the slider under the finger and previews the frame at that point of the video. */
    private fun moveSlider(x: Float, stripWidth: Int) {
        val slider = binding.fvThumb
        // The slider's travel; clamped to 0 when the slider is as wide as the strip or wider.
        val range = (stripWidth - slider.width).coerceAtLeast(0)
        val left = (x - slider.width / 2f).coerceIn(0f, range.toFloat())
        slider.translationX = left
        // Example: strip 800 px, slider 80 px gives range 720; a finger at x = 400 gives left 360
        // and fraction 0.5, so a 60000 ms video previews 30000 ms.
        val fraction = if (range == 0) 0f else left / range
        showFrameAt((durationMs * fraction).toLong())
    }

    private fun showFrameAt(timeMs: Long) {
        // Recorded before the fetch is queued, so each posted result can tell whether it is still
        // the latest pick.
        selectedTimeMs = timeMs
        worker.execute {
            val frame = try {
                // Converts milliseconds to the microseconds the retriever expects.
                retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: Exception) {
                null
            }
            view?.post {
                // A later pick may already be under way; only the latest is shown.
                if (_binding == null || timeMs != selectedTimeMs || frame == null) return@post
                selectedFrame = frame
                binding.thumb.setImageBitmap(frame)
                binding.smallCover.setImageBitmap(frame)
            }
        }
    }

    /** Saves the picked frame as a JPEG in the cache and calls back with its path. */
    fun createThumbFile(callback: (String) -> Unit) {
        val frame = selectedFrame
        if (frame == null) {
            Toast.makeText(requireContext(), "封面获取失败", Toast.LENGTH_SHORT).show()
            return
        }
        // A time-stamped name, so saving again writes a new file in the cache rather than
        // overwriting the last one.
        val file = File(requireContext().cacheDir, "cover_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90, written on the calling thread; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback(file.absolutePath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued on the worker so release runs after any pending fetches rather than during one;
        // shutdown lets queued tasks finish but takes no new ones.
        worker.execute { retriever.release() }
        worker.shutdown()
    }

    private class FramesAdapter : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.list_layout_thumb) {

        override fun convert(holder: BaseViewHolder, item: Bitmap) {
            holder.getView<ImageView>(R.id.iv_thumb).setImageBitmap(item)
        }
    }

    companion object {
        /**
         * Both the number of samples taken and the grid's span count, which keeps all frames in
         * one row.
         */
        private const val FRAME_COUNT = 8
    }
}
