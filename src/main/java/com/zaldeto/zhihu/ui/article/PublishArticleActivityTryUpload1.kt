/*
 * Uploads one local image for the rich editor, showing its progress and then swapping the local
 * path for the server URL. Progress events and the final parsed FileEntity travel through one
 * channel flow: progress moves the editor's bar, the result reaches collect and an error marks the
 * image failed. Either way the id leaves mUploadIngImages and updateImage runs.
 */
package com.zaldeto.zhihu.ui.article

import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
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

private suspend fun PublishArticleActivity.publishArticleTryUpload(imagePath: String, id: Long) {
    val factory = XhjApiService.uploadImageToFlow(imagePath)
    //解析器
    val await = factory.toParser(object : ResponseParser<FileEntity>() {})
    // The buffer of one that drops the oldest event keeps only the newest pending item, so a slow
    // editor skips stale progress values.
    val flow = channelFlow<ProgressT<FileEntity>> {
        // The callback is set before await() runs the request, so progress during the upload is
        // reported.
        factory.param.setProgressCallback(ProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        })
        val result = await.await()
        trySend(ProgressT(result))
    }
        .buffer(1, BufferOverflow.DROP_OLDEST)
        .onEachProgress {
            mBinding.richEditor.setImageUploadProcess(id, it.progress)
        }
        .catch {
            // On failure the id leaves the in-progress set without any entry in mReplaceImages.
            uploadFail(id, imagePath)
            mUploadIngImages.remove(id)
            updateImage()
        }
    flow.collect {
        mUploadIngImages.remove(id)
        mReplaceImages[id] = it.url
        updateImage()
        // Sets the bar to 100 explicitly, since the buffer may have dropped the last progress
        // event.
        mBinding.richEditor.setImageUploadProcess(id, 100)
    }
}
