package com.zaldeto.core.oss

/** What an upload of OSSManager reports, on the main thread. */
interface UploadCallback {
    /** [path] is the uploaded object's URL. */
    fun onSuccess(path: String)

    fun onFailed(msg: String)

    /** Percent of the file written so far, 0 to 100. */
    fun onProgress(progress: Int)
}
