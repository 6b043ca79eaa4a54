/*
 * Uploads a local image, then passes the returned URL and the caller's id to updateImageSize.
 * Progress and the parsed FileEntity share one channel flow, and onEachProgress keeps progress
 * away from collect. On failure the message is toasted and the progress dialog dismissed, with no
 * size update.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.FileEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

suspend fun PublishDynamicActivity.tryUpload(path: String, id: Int) {
    // The check is case-sensitive: a path such as /storage/a.jpg is uploaded, while one starting
    // with http goes straight to updateImageSize.
    if (!path.startsWith("http")) {
        val factory = XhjApiService.uploadImageToFlow(path)
        val await = factory.toParser(object : ResponseParser<FileEntity>() {})
        // Emits upload progress first, then the parsed result
        channelFlow<ProgressT<FileEntity>> {
            factory.param.setProgressCallback(ProgressCallback { progress, currentSize, totalSize ->
                trySend(ProgressT<FileEntity>(progress, currentSize, totalSize))
            })
            trySend(ProgressT(await.await()))
        }.buffer(1, BufferOverflow.DROP_OLDEST).onEachProgress {
            // progress is not shown
        }.catch {
            toast(it.message)
            dismissProgressDialog()
        }.collect {
            updateImageSize(it.url, id)
        }
    } else {
        updateImageSize(path, id)
    }
}
