// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/** A request not yet sent; [await] sends it, suspends until the parsed result, and throws on failure. */
interface Await<T> {
    suspend fun await(): T
}

/** Each await() sends the request anew; cancelling the coroutine cancels the OkHttp call. */
internal class CallAwait<T>(
    private val rxHttp: RxHttp<*, *>,
    private val parser: Parser<T>,
) : Await<T> {

    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = rxHttp.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    parse(call, response, parser)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                    return
                }
                cont.resume(result)
            }
        })
    }
}
