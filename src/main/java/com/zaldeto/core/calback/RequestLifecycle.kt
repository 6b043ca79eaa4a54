package com.zaldeto.core.calback

/** How a page shows the state of the request that fills it. */
interface RequestLifecycle {
    fun startLoading()

    fun loadFinished()

    fun loadFailed(msg: String?)
}
