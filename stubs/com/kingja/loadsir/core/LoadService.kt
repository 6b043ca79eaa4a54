// Stand-in for the unserved LoadSir library, written for this project from the app's callers,
// with only the members the app calls: switches a registered view (T) between itself and the
// state pages. The view stays in place, hidden, while a state page covers it.
package com.kingja.loadsir.core

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T : View> internal constructor(
    private val target: T,
    callbacks: List<Callback>,
    defaultCallback: Class<out Callback>?,
    private val onReloadListener: Callback.OnReloadListener?
) {
    private val callbacks: Map<Class<out Callback>, Callback> = callbacks.associateBy { it.javaClass }
    private val pages = HashMap<Class<out Callback>, View>()
    private val loadLayout = FrameLayout(target.context)

    init {
        val parent = requireNotNull(target.parent as? ViewGroup) { "the view to register must be in a layout" }
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        parent.addView(loadLayout, index, params)
        loadLayout.addView(target, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        if (defaultCallback != null) showCallback(defaultCallback)
    }

    /** Shows the state page of that callback over the target. */
    fun showCallback(callback: Class<out Callback>) = onMainThread {
        val shown = page(callback)
        target.visibility = View.INVISIBLE
        for (page in pages.values) page.visibility = if (page === shown) View.VISIBLE else View.GONE
    }

    /** Shows the target again. */
    fun showSuccess() = onMainThread {
        for (page in pages.values) page.visibility = View.GONE
        target.visibility = View.VISIBLE
    }

    /** Runs transport on the view of that callback's state page. */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(target.context, page(callback))
        return this
    }

    private fun page(callback: Class<out Callback>): View = pages.getOrPut(callback) {
        val owner = callbacks[callback] ?: throw IllegalArgumentException("${callback.name} was not added to this LoadSir")
        LayoutInflater.from(target.context).inflate(owner.onCreateView(), loadLayout, false).also { page ->
            page.visibility = View.GONE
            page.setOnClickListener { onReloadListener?.onReload(page) }
            loadLayout.addView(page)
        }
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else loadLayout.post(block)
    }
}
