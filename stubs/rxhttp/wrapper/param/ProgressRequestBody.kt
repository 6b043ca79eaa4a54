// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.param

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.callback.ProgressCallback

/** Wraps a body and reports each new whole percent written to the network. */
internal class ProgressRequestBody(
    private val delegate: RequestBody,
    private val callback: ProgressCallback,
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun isOneShot(): Boolean = delegate.isOneShot()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastProgress = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                val progress = if (total > 0) (written * 100 / total).toInt() else 0
                if (progress > lastProgress) {
                    lastProgress = progress
                    callback.onProgress(progress, written, total)
                }
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
    }
}
