// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.callback

/** Upload progress: [progress] is 0..100, sizes are in bytes. Called on OkHttp's thread. */
fun interface ProgressCallback {
    fun onProgress(progress: Int, currentSize: Long, totalSize: Long)
}
