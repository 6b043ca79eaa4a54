// Stand-in for the unserved BRV library, written for this project from the app's callers: the
// RecyclerView extensions that set up a BindingAdapter.
package com.drake.brv.utils

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/** The list's BindingAdapter; throws if setup has not given it one. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

/** The BindingAdapter's models. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** The BindingAdapter's models as a list that can be edited in place. */
val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

/** Gives the list a vertical linear layout. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** Gives the list a vertical grid layout of [spanCount] columns. */
fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Draws [drawable] between the rows. */
fun RecyclerView.divider(@DrawableRes drawable: Int): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply { setDrawable(drawable) })
    return this
}

/** Gives the list a new BindingAdapter configured by [block]. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}
