// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/**
 * Thrown by a parser when the server answered but the business result is a failure
 * (ResponseParser: `ParseException(code.toString(), data.message, response)`).
 */
class ParseException(
    val errorCode: String,
    message: String?,
    response: Response,
) : IOException(message) {

    val requestUrl: String = response.request.url.toString()

    override fun toString(): String =
        "${javaClass.name}: errorCode=$errorCode, message=$message, url=$requestUrl"
}
