/*
 * Adds a required onFirstVisibleToUser hook to BaseFragment, run right after initView on each
 * onViewCreated, and logs the inherited visibility callbacks.
 */
package com.zaldeto.core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import timber.log.Timber

/**
 * BaseLazyFragment 相关操作
 *
 */

abstract class BaseLazyFragment<B : ViewBinding> : BaseFragment<B>() {




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on view creation rather than on first visibility, so it also fires for a fragment
        // that is hidden or has a false hint.
        onFirstVisibleToUser()
    }

    /**
     * called once the view has been created, here we can do some initialization work
     */
    protected abstract fun onFirstVisibleToUser()

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        Timber.d(" onVisible : isFirstVisible=$isFirstVisible")
    }

    override fun onInvisible() {
        super.onInvisible()
        Timber.d(" onInvisible")
    }



    protected open fun onVisibleToUser() {

    }

    protected open fun onInvisibleToUser() {

    }




}
