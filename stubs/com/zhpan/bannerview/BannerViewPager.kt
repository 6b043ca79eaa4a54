// Stand-in for the unserved BannerViewPager library, written for this project from the app's
// callers: a ViewPager2 (the first child) that pages through the data, plays on by itself while
// its lifecycle is resumed, and a row of dots (the indicator) under it.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

open class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called with the page's view and its position when a page is tapped. */
    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = IndicatorView(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var pageClickListener: OnPageClickListener? = null
    private var lifecycle: Lifecycle? = null
    private var disallowParentInterceptDown = false
    private var playing = false
    private val interval = 3000L

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            this@BannerViewPager.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            this@BannerViewPager.onPause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            stopPlaying()
            owner.lifecycle.removeObserver(this)
            lifecycle = null
        }
    }

    private val playNext = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (count > 1) {
                // The banner here does not loop: from the last page it smooth-scrolls back through
                // every page to the first, and a swipe stops at either end. The library's default
                // loop instead keeps moving forward endlessly.
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                postDelayed(this, interval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = (10 * resources.displayMetrics.density).toInt()
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.current = position
            }
        })
    }

    var adapter: BaseBannerAdapter<T>?
        get() = bannerAdapter
        @JvmName("assignAdapter")
        set(value) {
            setAdapter(value)
        }

    fun setAdapter(adapter: BaseBannerAdapter<T>?): BannerViewPager<T> {
        bannerAdapter = adapter
        return this
    }

    /** Plays while [lifecycle] is resumed and stops for good when it is destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> {
        indicator.gap = gap
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T> {
        indicator.dotHeight = height
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        return this
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> {
        indicator.normalWidth = normalWidth
        indicator.checkedWidth = checkedWidth
        return this
    }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T> {
        indicator.visibility = visibility
        return this
    }

    /** The gap between two pages while they slide. */
    fun setPageMargin(margin: Int): BannerViewPager<T> {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T> {
        pageClickListener = listener
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    /** When true, a touch that starts on the banner keeps its parents from taking the gesture. */
    fun disallowParentInterceptDownEvent(disallow: Boolean): BannerViewPager<T> {
        disallowParentInterceptDown = disallow
        return this
    }

    /** Builds the banner with no pages yet; refreshData gives it its pages. */
    fun create() {
        create(null)
    }

    /** Builds the banner over [data], with the adapter set before. */
    fun create(data: List<T>?) {
        val adapter = bannerAdapter ?: throw NullPointerException("BannerViewPager needs an adapter before create")
        adapter.pageClickListener = { view, position -> pageClickListener?.onPageClick(view, position) }
        viewPager.adapter = adapter
        refreshData(data)
    }

    /** Shows [data] from its first page. */
    fun refreshData(data: List<T>?) {
        val adapter = bannerAdapter ?: return
        adapter.setData(data)
        indicator.count = adapter.itemCount
        indicator.current = 0
        viewPager.setCurrentItem(0, false)
        restartPlaying()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    val currentItem: Int
        get() = viewPager.currentItem

    /** The pages' data, as last given. */
    val data: List<T>
        get() = bannerAdapter?.data ?: emptyList()

    /** Starts playing the pages. */
    open fun onResume() {
        startPlaying()
    }

    /** Stops playing the pages. */
    open fun onPause() {
        stopPlaying()
    }

    private fun startPlaying() {
        if (playing || (bannerAdapter?.itemCount ?: 0) <= 1) return
        playing = true
        postDelayed(playNext, interval)
    }

    private fun stopPlaying() {
        playing = false
        removeCallbacks(playNext)
    }

    private fun restartPlaying() {
        stopPlaying()
        if (isAttachedToWindow && lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) startPlaying()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) startPlaying()
    }

    override fun onDetachedFromWindow() {
        stopPlaying()
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopPlaying()
                if (disallowParentInterceptDown) parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restartPlaying()
        }
        return super.dispatchTouchEvent(ev)
    }

    /** A row of dots, one per page; the current page's dot is wider and in the checked colour. */
    private class IndicatorView(context: Context) : View(context) {
        private val density = context.resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()
        var normalWidth = (8 * density).toInt()
        var checkedWidth = (8 * density).toInt()
        var dotHeight = (8 * density).toInt()
        var gap = (8 * density).toInt()
        var normalColor = Color.parseColor("#8C18171C")
        var checkedColor = Color.parseColor("#8C6C6D72")
        var count = 0
            set(value) {
                field = value
                requestLayout()
                invalidate()
            }
        var current = 0
            set(value) {
                field = value
                invalidate()
            }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = if (count <= 1) 0 else normalWidth * (count - 1) + checkedWidth + gap * (count - 1)
            setMeasuredDimension(width, if (count <= 1) 0 else dotHeight)
        }

        override fun onDraw(canvas: Canvas) {
            if (count <= 1) return
            var left = 0f
            val radius = dotHeight / 2f
            for (i in 0 until count) {
                val checked = i == current
                val width = if (checked) checkedWidth else normalWidth
                paint.color = if (checked) checkedColor else normalColor
                rect.set(left, 0f, left + width, dotHeight.toFloat())
                canvas.drawRoundRect(rect, radius, radius, paint)
                left += width + gap
            }
        }
    }
}
