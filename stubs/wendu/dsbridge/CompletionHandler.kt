// Stand-in for the unserved DSBridge library, written for this project from the app's callers,
// with only the members the app calls.
package wendu.dsbridge

/**
 * Passed as the last argument to an asynchronous JavaScript-callable method of an object added
 * with DWebView.addJavascriptObject; the method answers the page through it, now or later.
 */
interface CompletionHandler<T> {

    /** Sends the answer to the page; the page's callback is then done with. */
    fun complete(retValue: T)
}
