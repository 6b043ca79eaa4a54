// Stand-in for the unserved DSBridge library, written for this project from the app's callers,
// with only the members the app calls.
package wendu.dsbridge

/** Receives what the page answered to DWebView.callHandler. */
fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
