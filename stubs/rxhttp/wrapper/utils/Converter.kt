// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

internal val gson: Gson = Gson()

/**
 * Parses the body with Gson into [rawType] parameterized by [types],
 * e.g. `convertTo(Response::class, FileEntity::class.java)` gives a `Response<FileEntity>`.
 */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val type: Type =
        if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    return fromJson(this, type)
}

@Throws(IOException::class)
internal fun <R> fromJson(response: Response, type: Type): R {
    val json = response.body?.string() ?: throw IOException("Response body is missing")
    return gson.fromJson<R>(json, type) ?: throw IOException("Response body is empty: ${response.request.url}")
}
