// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// The auth page reports its clicks here with a code and a JSON string.
package com.mobile.auth.gatewayauth

import android.content.Context

fun interface AuthUIControlClickListener {
    fun onClick(code: String?, context: Context?, jsonString: String?)
}
