// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// The auth page would inflate the registered layout and hand it to onViewCreated; without the
// service the page never opens here, so no view is created and findViewById finds nothing.
package com.mobile.auth.gatewayauth.ui

import android.view.View

abstract class AbstractPnsViewDelegate {
    internal var rootView: View? = null

    abstract fun onViewCreated(view: View)

    fun findViewById(id: Int): View? = rootView?.findViewById(id)
}
