// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// It keeps the logging switch; the stand-in has no service traffic to log.
package com.mobile.auth.gatewayauth

class PnsReporter {
    private var loggerEnabled = false

    fun setLoggerEnable(enable: Boolean) {
        loggerEnabled = enable
    }
}
