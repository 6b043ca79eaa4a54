// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.param

import com.zaldeto.api.ApiEnvironmentConst
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.utils.gson

/**
 * The parts of one request: URL, method, headers and parameters. [P] is the concrete type,
 * so calls chain (`p.addHeader(..).addHeader(..)`).
 * A URL not starting with "http" is resolved against `ApiEnvironmentConst.BASE_URL` when sent.
 */
abstract class Param<P : Param<P>>(val url: String, val method: String) {

    private val headers = Headers.Builder()

    @Suppress("UNCHECKED_CAST")
    protected val self: P get() = this as P

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return self
    }

    /** Adds one parameter; a null value is left out. */
    abstract fun add(key: String, value: Any?): P

    fun addAll(map: Map<String, *>): P {
        for ((key, value) in map) add(key, value)
        return self
    }

    protected open fun buildUrl(url: HttpUrl): HttpUrl = url

    protected open fun buildBody(): RequestBody? = null

    fun buildRequest(): Request = Request.Builder()
        .url(buildUrl(resolveUrl(url)))
        .headers(headers.build())
        .method(method, buildBody())
        .build()

    private fun resolveUrl(url: String): HttpUrl {
        require(url.isNotBlank()) { "No url given for this request" }
        val full = if (url.startsWith("http")) url
        else ApiEnvironmentConst.BASE_URL.trimEnd('/') + "/" + url.trimStart('/')
        return full.toHttpUrlOrNull() ?: throw IllegalArgumentException("Invalid url: $full")
    }
}

/** GET: parameters go into the query string. */
class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {
    private val query = ArrayList<Pair<String, String>>()

    override fun add(key: String, value: Any?): NoBodyParam {
        if (value != null) query += key to value.toString()
        return this
    }

    override fun buildUrl(url: HttpUrl): HttpUrl {
        if (query.isEmpty()) return url
        val builder = url.newBuilder()
        for ((key, value) in query) builder.addQueryParameter(key, value)
        return builder.build()
    }
}

/** Form body (POST or DELETE); multipart once a file is added. Reports upload progress when a callback is set. */
class FormParam(url: String, method: String) : Param<FormParam>(url, method) {
    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private var progressCallback: ProgressCallback? = null

    override fun add(key: String, value: Any?): FormParam {
        if (value != null) fields += key to value.toString()
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files += key to file
        return this
    }

    fun setProgressCallback(callback: ProgressCallback): FormParam {
        progressCallback = callback
        return this
    }

    override fun buildBody(): RequestBody {
        val body: RequestBody = if (files.isEmpty()) {
            FormBody.Builder().apply { for ((k, v) in fields) add(k, v) }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                for ((k, v) in fields) addFormDataPart(k, v)
                for ((k, file) in files) {
                    val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
                        ?: "application/octet-stream".toMediaType()
                    addFormDataPart(k, file.name, file.asRequestBody(type))
                }
            }.build()
        }
        val callback = progressCallback ?: return body
        return ProgressRequestBody(body, callback)
    }
}

/** JSON body: the parameters form one JSON object, written with Gson (values may be lists or objects). */
class JsonParam(url: String, method: String) : Param<JsonParam>(url, method) {
    private val fields = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?): JsonParam {
        if (value != null) fields[key] = value
        return this
    }

    override fun buildBody(): RequestBody =
        gson.toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
}
