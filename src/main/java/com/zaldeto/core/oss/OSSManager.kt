/*
 * A lazily created singleton, reached through get, uploads files over HTTP PUT with one shared
 * OkHttp client. Both public entry points pass the path to the same private upload. That method
 * names the object with a random key and streams the file through FileBody. It relays the result
 * and each progress step to the UploadCallback through one main-thread Handler.
 */
package com.zaldeto.core.oss

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import com.zaldeto.core.constant.GlobalConst
import java.io.File
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

/**
 * Uploads files to the object storage: each file's bytes are PUT to [uploadBaseUrl]/oss/<key>,
 * and that URL is reported as the uploaded path. The upload runs on OkHttp's threads; the
 * callbacks come on the main thread, with the progress as the file is written.
 */
class OSSManager private constructor() {

    /** Where objects are stored; runs and tests point it at the backend stand-in's root. */
    var uploadBaseUrl = "http://${GlobalConst.OssConstant.BUCKET_NAME}.${GlobalConst.OssConstant.END_POINT_WITHOUT_HTTP}"

    /**
     * One client for all uploads, so connections and threads are pooled across them.
     */
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Follows the same path as uploadVideo; an image and a video differ only in the MIME type
     * their extension maps to.
     */
    fun uploadImage(context: Context, path: String, callback: UploadCallback) {
        upload(path, callback)
    }

    fun uploadVideo(context: Context, path: String, callback: UploadCallback) {
        upload(path, callback)
    }

    private fun upload(path: String, callback: UploadCallback) {
        val file = File(path)
        // A missing path or a directory fails at once on the caller's thread, before any request
        // is made.
        if (!file.isFile) {
            callback.onFailed("文件不存在")
            return
        }
        val extension = file.extension.lowercase()
        // For "a.JPG" the key is FILEDIR, then 32 hex characters, then ".jpg"; a file with no
        // extension gets no trailing dot.
        val key = GlobalConst.OssConstant.FILEDIR + UUID.randomUUID().toString().replace("-", "") +
            if (extension.isEmpty()) "" else ".$extension"
        // Trimming the slash keeps a base URL ending in "/" from producing "//oss/".
        val url = uploadBaseUrl.trimEnd('/') + "/oss/" + key
        // An unknown extension yields a null type, and the body is then sent without a
        // Content-Type.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()
        val request = Request.Builder().url(url).put(FileBody(file, type, callback)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailed(e.message ?: "上传失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                // Status and code are read before close, because the response is closed here on
                // OkHttp's thread before the main-thread post runs.
                val ok = response.isSuccessful
                val code = response.code
                response.close()
                mainHandler.post {
                    if (ok) callback.onSuccess(url) else callback.onFailed("上传失败($code)")
                }
            }
        })
    }

    /** The file's bytes, reporting the percent written as it goes. */
    private inner class FileBody(
        private val file: File,
        private val type: MediaType?,
        private val callback: UploadCallback
    ) : RequestBody() {

        override fun contentType(): MediaType? = type

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            var lastPercent = -1
            val buffer = ByteArray(8 * 1024)
            // use closes the file even when a write to the sink throws.
            file.inputStream().use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sink.write(buffer, 0, read)
                    written += read
                    // The check on total avoids dividing by zero when the length is 0. Example:
                    // 8,192 of 20,000 bytes gives 40.
                    val percent = if (total > 0) (written * 100 / total).toInt() else 100
                    // Only a change in percent is posted, so a 100 MB file read in 8 KB chunks
                    // sends at most 101 updates instead of about 12,800.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        mainHandler.post { callback.onProgress(percent) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create a
         * single instance.
         */
        private val instance by lazy { OSSManager() }

        @JvmStatic
        fun get(): OSSManager = instance
    }
}
