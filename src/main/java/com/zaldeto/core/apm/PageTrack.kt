package com.zaldeto.core.apm

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/** Logs how long the page stays in front each time it is shown, under the name [page]. */
fun trackPage(owner: LifecycleOwner, page: String) {
    var shownAt = 0L
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> shownAt = SystemClock.elapsedRealtime()
            Lifecycle.Event.ON_PAUSE -> Timber.d("page $page browsed ${SystemClock.elapsedRealtime() - shownAt} ms")
            else -> {}
        }
    })
}
