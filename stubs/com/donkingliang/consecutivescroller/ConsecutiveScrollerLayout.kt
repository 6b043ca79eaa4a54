// Stand-in for the unserved ConsecutiveScroller library, written for this project from the app's
// callers: a vertical layout that stacks its children and scrolls them as one content, like a
// NestedScrollView. A scrollable child (a RecyclerView) scrolls on its own once this layout has
// reached its end, and hands back the scroll it does not use (nested scrolling).
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stacks its visible children top to bottom at their measured heights and scrolls them as one
 * block through touch drags, flings, and nested scrolling from children such as a RecyclerView.
 * This differs from the library, which lays out consecutive scrollable children no taller than the
 * viewport and scrolls their contents itself as part of one continuous scroll. The library also
 * supports sticky children. In this stub, a scrolling child scrolls on its own, only taking over
 * once this layout has reached its end, and no child is ever kept stuck to the top.
 */
open class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs), NestedScrollingParent3 {

    /** Reports every vertical scroll, and every change of scroll state, of this layout. */
    fun interface OnScrollChangeListener {
        fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    /** The index of the child that scrollToChild is bringing to the top, or -1. */
    var mScrollToIndex = -1

    private var listener: OnScrollChangeListener? = null
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var contentHeight = 0

    private val scroller = OverScroller(context)
    private val parentHelper = NestedScrollingParentHelper(this)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener?) {
        this.listener = listener
    }

    /** Scrolls so that [view], a child (or a view inside one), sits at the top. */
    fun scrollToChild(view: View) {
        var child = view
        while (child.parent !== this) {
            child = child.parent as? View ?: return
        }
        mScrollToIndex = indexOfChild(child)
        scroller.abortAnimation()
        scrollTo(0, child.top - (child.layoutParams as MarginLayoutParams).topMargin)
        mScrollToIndex = -1
        setScrollState(RecyclerView.SCROLL_STATE_IDLE, force = true)
    }

    /** Lays the children out again after their content changed. */
    fun checkLayoutChange() {
        requestLayout()
    }

    private val maxScrollY: Int
        get() = (contentHeight - (height - paddingTop - paddingBottom)).coerceAtLeast(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val viewport = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var total = 0
        var maxChildWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as MarginLayoutParams
            val childWidthSpec = getChildMeasureSpec(
                widthMeasureSpec, paddingLeft + paddingRight + params.leftMargin + params.rightMargin, params.width
            )
            // A child as tall as the parent fills the visible height; a wrap_content child gets
            // all the height its content needs.
            val childHeightSpec = when (params.height) {
                LayoutParams.MATCH_PARENT ->
                    MeasureSpec.makeMeasureSpec((viewport - params.topMargin - params.bottomMargin).coerceAtLeast(0), MeasureSpec.EXACTLY)
                LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                else -> MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
            }
            child.measure(childWidthSpec, childHeightSpec)
            total += child.measuredHeight + params.topMargin + params.bottomMargin
            maxChildWidth = maxOf(maxChildWidth, child.measuredWidth + params.leftMargin + params.rightMargin)
        }
        contentHeight = total
        val measuredWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxChildWidth + paddingLeft + paddingRight
        } else {
            width
        }
        setMeasuredDimension(measuredWidth, resolveSize(total + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as MarginLayoutParams
            top += params.topMargin
            val left = paddingLeft + params.leftMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight + params.bottomMargin
        }
        if (scrollY > maxScrollY) scrollTo(0, maxScrollY)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    /**
     * Builds plain MarginLayoutParams from XML, so only width, height and margins are read. Child
     * attributes that the library's own LayoutParams reads, such as layout_isSticky or
     * layout_isConsecutive, are silently ignored here.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = when (p) {
        is MarginLayoutParams -> MarginLayoutParams(p)
        null -> generateDefaultLayoutParams()
        else -> MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, y.coerceIn(0, maxScrollY))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChange(this, t, oldt, scrollState)
    }

    private fun setScrollState(state: Int, force: Boolean = false) {
        if (state == scrollState && !force) return
        scrollState = state
        listener?.onScrollChange(this, scrollY, scrollY, state)
    }

    override fun computeVerticalScrollRange(): Int = contentHeight

    override fun computeVerticalScrollOffset(): Int = scrollY

    override fun computeVerticalScrollExtent(): Int = height - paddingTop - paddingBottom

    /** Scrolls this layout by up to [dy] and returns the part it used. */
    private fun scrollSelf(dy: Int): Int {
        val before = scrollY
        scrollTo(0, before + dy)
        return scrollY - before
    }

    // Touches on children that do not scroll themselves drag this layout.

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
                dragging = !scroller.isFinished
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                val dx = ev.x - downX
                if (!dragging && abs(dy) > touchSlop && abs(dy) > abs(dx) &&
                    (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) == 0
                ) {
                    dragging = true
                    lastY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                    setScrollState(RecyclerView.SCROLL_STATE_DRAGGING)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                downY = ev.y
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.y - downY) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    setScrollState(RecyclerView.SCROLL_STATE_DRAGGING)
                }
                if (dragging) {
                    scrollSelf((lastY - ev.y).toInt())
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = -tracker.yVelocity.toInt()
                endTouch()
                if (abs(velocity) > minFlingVelocity) fling(velocity) else setScrollState(RecyclerView.SCROLL_STATE_IDLE)
            }
            MotionEvent.ACTION_CANCEL -> {
                endTouch()
                setScrollState(RecyclerView.SCROLL_STATE_IDLE)
            }
        }
        return true
    }

    private fun endTouch() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun fling(velocityY: Int) {
        scroller.fling(0, scrollY, 0, velocityY, 0, 0, 0, maxScrollY)
        setScrollState(RecyclerView.SCROLL_STATE_SETTLING)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            if (scroller.isFinished) setScrollState(RecyclerView.SCROLL_STATE_IDLE) else postInvalidateOnAnimation()
        }
    }

    // Nested scrolling: a scrolling child first lets this layout scroll down to its end, and
    // gives back what it cannot scroll up.

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        scroller.abortAnimation()
        setScrollState(if (type == ViewCompat.TYPE_TOUCH) RecyclerView.SCROLL_STATE_DRAGGING else RecyclerView.SCROLL_STATE_SETTLING)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        if (parentHelper.nestedScrollAxes == ViewCompat.SCROLL_AXIS_NONE) setScrollState(RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) consumed[1] = scrollSelf(dy)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        consumed[1] += scrollSelf(dyUnconsumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        scrollSelf(dyUnconsumed)
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
