// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Response
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

/**
 * Request builder: `RxHttp.get(url)`, `postForm`, `postJson`, `deleteForm`, then parameters,
 * headers and timeouts. Nothing is sent until a result is awaited or subscribed to
 * (see toResponse, toParser, toClass, toStr, asResponse, asBitmap).
 */
abstract class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(val param: P) {

    private var connectTimeoutMillis = 0L
    private var readTimeoutMillis = 0L
    private var writeTimeoutMillis = 0L
    private var assembled = false

    @Suppress("UNCHECKED_CAST")
    protected val self: R get() = this as R

    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return self
    }

    fun addAll(map: Map<String, *>): R {
        param.addAll(map)
        return self
    }

    fun addHeader(key: String, value: String): R {
        param.addHeader(key, value)
        return self
    }

    fun connectTimeout(millis: Long): R {
        connectTimeoutMillis = millis
        return self
    }

    fun readTimeout(millis: Long): R {
        readTimeoutMillis = millis
        return self
    }

    fun writeTimeout(millis: Long): R {
        writeTimeoutMillis = millis
        return self
    }

    /** Downloads and decodes an image, on the io scheduler. */
    fun asBitmap(): Observable<Bitmap> = asParser { response ->
        val body = response.body ?: throw IOException("Response body is missing")
        BitmapFactory.decodeStream(body.byteStream())
            ?: throw IOException("Not a decodable image: ${response.request.url}")
    }

    /** A new OkHttp call for the request as it is now; the global param hook runs once, here. */
    internal fun newCall(): Call {
        synchronized(this) {
            if (!assembled) {
                assembled = true
                RxHttpPlugins.assemble(param)
            }
        }
        var client = RxHttpPlugins.okHttpClient()
        if (connectTimeoutMillis > 0 || readTimeoutMillis > 0 || writeTimeoutMillis > 0) {
            val builder = client.newBuilder()
            if (connectTimeoutMillis > 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            if (readTimeoutMillis > 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            if (writeTimeoutMillis > 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            client = builder.build()
        }
        val request = param.buildRequest()
        if (RxHttpPlugins.isDebug) Log.d("RxHttp", "${request.method} ${request.url}")
        return client.newCall(request)
    }

    companion object {
        /** [url] is nullable only because a caller passes a `String?`; a null url fails when sent. */
        @JvmStatic
        fun get(url: String?): RxHttpNoBodyParam = RxHttpNoBodyParam(NoBodyParam(url ?: "", "GET"))

        @JvmStatic
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, "POST"))

        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(JsonParam(url, "POST"))

        @JvmStatic
        fun deleteForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, "DELETE"))
    }
}

class RxHttpNoBodyParam internal constructor(param: NoBodyParam) :
    RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpJsonParam internal constructor(param: JsonParam) :
    RxHttp<JsonParam, RxHttpJsonParam>(param)

class RxHttpFormParam internal constructor(param: FormParam) :
    RxHttp<FormParam, RxHttpFormParam>(param) {

    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }

    /** Each entry is a File or a path; all go under [key], in order. */
    fun addFiles(key: String, files: List<*>): RxHttpFormParam {
        for (file in files) {
            when (file) {
                is File -> param.addFile(key, file)
                is String -> param.addFile(key, File(file))
                else -> throw IllegalArgumentException("Not a File or a path: $file")
            }
        }
        return this
    }
}

/** Parses a 2xx [response] of [call] with [parser]; any other status is an IOException. */
@Throws(IOException::class)
internal fun <T> parse(call: Call, response: Response, parser: Parser<T>): T = response.use {
    if (RxHttpPlugins.isDebug) Log.d("RxHttp", "${it.code} ${call.request().url}")
    if (!it.isSuccessful) {
        throw IOException("HTTP ${it.code} ${it.message} for ${call.request().method} ${call.request().url}")
    }
    parser.onParse(it)
}
