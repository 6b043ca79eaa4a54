// Stand-in for the unserved BRV library, written for this project from the app's callers: a
// SmartRefreshLayout that pages a BindingAdapter list (index counts the pages from 1) and shows a
// loading, empty or error state in place of its content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page to load next: 1 while refreshing, then one more after each addData. */
    var index = 1

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    /** Holds the content and, over it, the current state view. */
    private val stateFrame = FrameLayout(context)
    private var content: View? = null
    private var stateView: View? = null
    private var recyclerView: RecyclerView? = null

    @LayoutRes
    private var emptyLayout = 0

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = 1
                refreshBlock?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (loadMoreBlock ?: refreshBlock)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        // The content child is moved into a frame, so the state views can take its place.
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (child != null) {
            val position = indexOfChild(child)
            val params = child.layoutParams
            removeViewAt(position)
            stateFrame.addView(child, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(stateFrame, position, params)
            content = child
            recyclerView = child as? RecyclerView ?: findRecyclerView(child)
        }
        super.onFinishInflate()
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** Runs on every refresh (pull, autoRefresh, refresh or showLoading) with index set to 1. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** Runs on every load-more; without it, load-more runs the onRefresh block. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Loads the first page again: through the loading state when a state is shown, else by pulling. */
    fun refresh() {
        if (stateView != null) showLoading() else autoRefresh()
    }

    /**
     * Puts a loaded page into the list: the first page replaces the models (an empty one shows
     * the empty state), later pages are appended. [hasMore] tells whether another page follows.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = recyclerView?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout has no RecyclerView")
        val firstPage = index == 1
        if (firstPage) {
            adapter.models = data
            if (data.isNullOrEmpty()) showEmpty() else showContent()
        } else {
            adapter.addModels(data)
        }
        val more = adapter.hasMore()
        index++
        if (firstPage) {
            finishRefresh()
            setNoMoreData(!more)
        } else if (more) {
            finishLoadMore()
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }

    /** The layout shown by showEmpty. */
    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    /** Shows the loading state and loads the first page. */
    fun showLoading() {
        showState(FrameLayout(context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        index = 1
        refreshBlock?.invoke(this)
    }

    fun showEmpty() {
        finishRefresh()
        showState(
            if (emptyLayout != 0) {
                LayoutInflater.from(context).inflate(emptyLayout, stateFrame, false)
            } else {
                stateText("暂无数据")
            }
        )
    }

    /** Shows the error state; tapping it loads the first page again. */
    fun showError() {
        finishRefresh()
        finishLoadMore()
        showState(stateText("加载失败，点击重试").apply { setOnClickListener { showLoading() } })
    }

    fun showContent() {
        stateView?.let { stateFrame.removeView(it) }
        stateView = null
        content?.visibility = View.VISIBLE
    }

    private fun stateText(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    private fun showState(view: View) {
        stateView?.let { stateFrame.removeView(it) }
        stateView = view
        content?.visibility = View.INVISIBLE
        stateFrame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
