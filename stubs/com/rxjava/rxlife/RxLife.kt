// Stand-in for the unserved RxLife (RxJava3) library, written for this project: only the members the app calls.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Delivers on Android's main thread and disposes when [owner] reaches ON_DESTROY. Call on the main thread. */
fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)

class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner,
) {
    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposable.disposed()
        val binding = LifeBinding(lifecycle)
        lifecycle.addObserver(binding)
        val disposable = upstream
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(binding::release)
            .subscribe(onNext, onError)
        binding.disposable = disposable
        return disposable
    }
}

private class LifeBinding(private val lifecycle: Lifecycle) : LifecycleEventObserver {
    var disposable: Disposable? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            disposable?.dispose()
        }
    }

    /** Stops watching the lifecycle once the stream ended; observers may only be removed on the main thread. */
    fun release() {
        AndroidSchedulers.mainThread().scheduleDirect { lifecycle.removeObserver(this) }
    }
}
