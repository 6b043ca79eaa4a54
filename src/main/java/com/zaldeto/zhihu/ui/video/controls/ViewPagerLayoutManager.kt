package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a RecyclerView out as full-screen pages that snap one at a time. The listener hears the
 * page that settles (and whether it is the last) and the page that leaves.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    private var selectedPosition = RecyclerView.NO_POSITION
    private var lastDelta = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // With no page selected yet, the first one counts as selected once the list is laid out.
            if (selectedPosition == RecyclerView.NO_POSITION) selectFirstLater()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val position = getPosition(view)
            if (position == selectedPosition) selectedPosition = RecyclerView.NO_POSITION
            listener?.onPageRelease(view, lastDelta >= 0, position)
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    /** Forgets the selected page, for a list whose data was replaced: its first page is selected anew. */
    fun onReset() {
        selectedPosition = RecyclerView.NO_POSITION
        selectFirstLater()
    }

    private fun selectFirstLater() {
        recyclerView?.post {
            if (selectedPosition == RecyclerView.NO_POSITION) {
                getChildAt(0)?.let { select(it) }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(attachListener)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snapHelper.findSnapView(this)?.let { select(it) }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    private fun select(view: View) {
        val position = getPosition(view)
        if (position == selectedPosition) return
        selectedPosition = position
        listener?.onPageSelected(view, position, position == itemCount - 1)
    }
}
