// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// It keeps the layout the auth page would show and the delegate that would bind it.
package com.mobile.auth.gatewayauth

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class AuthRegisterXmlConfig private constructor(
    val layoutId: Int,
    val delegate: AbstractPnsViewDelegate?
) {

    class Builder {
        private var layoutId = 0
        private var delegate: AbstractPnsViewDelegate? = null

        fun setLayout(layoutId: Int, delegate: AbstractPnsViewDelegate) = apply {
            this.layoutId = layoutId
            this.delegate = delegate
        }

        fun build() = AuthRegisterXmlConfig(layoutId, delegate)
    }
}
