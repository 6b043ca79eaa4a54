// Stand-in for the unserved LoadSir library, written for this project from the app's callers,
// with only the members the app calls: the set of state pages, and register(), which puts a view
// under a LoadService.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(
    private val callbacks: List<Callback>,
    private val defaultCallback: Class<out Callback>?
) {

    /**
     * Wraps target in a FrameLayout that takes its place in its parent, and shows the default
     * state page there. Tapping a state page calls onReloadListener.
     */
    fun <T : View> register(target: T, onReloadListener: Callback.OnReloadListener?): LoadService<T> =
        LoadService(target, callbacks, defaultCallback, onReloadListener)

    class Builder internal constructor() {
        private val callbacks = mutableListOf<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun setDefaultCallback(defaultCallback: Class<out Callback>): Builder = apply { this.defaultCallback = defaultCallback }

        fun build(): LoadSir = LoadSir(callbacks.toList(), defaultCallback)
    }

    companion object {
        fun beginBuilder(): Builder = Builder()
    }
}
