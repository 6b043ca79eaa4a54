package com.zaldeto.core.router

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zaldeto.core.base.BaseApp

/**
 * Navigation callback of the routes that may need a login: when the login interceptor stops a
 * navigation (the user isn't logged in), the login opens instead, on the main thread (ARouter
 * runs interceptors on its own threads).
 */
class LoginNavigationCallbackImpl : NavigationCallback {

    override fun onFound(postcard: Postcard?) {}

    override fun onLost(postcard: Postcard?) {}

    override fun onArrival(postcard: Postcard?) {}

    override fun onInterrupt(postcard: Postcard?) {
        val activity = postcard?.context as? Activity
        BaseApp.mHandler.post { BaseApp.launchLogin(activity) }
    }
}
