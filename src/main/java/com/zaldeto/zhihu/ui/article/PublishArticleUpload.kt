package com.zaldeto.zhihu.ui.article

import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.model.response.FileEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * Uploads an image inserted in the article under id, showing the progress on it in the editor.
 * On success the uploaded address replaces the local one for that id; on failure the image is
 * marked failed. Either way it no longer counts as uploading.
 */
suspend fun doTryUpload(imagePath: String, uploadListener: PublishArticleActivity, id: Long) {
    val factory = XhjApiService.uploadImageToFlow(imagePath)
    val await = factory.toParser(object : ResponseParser<FileEntity>() {})
    channelFlow<ProgressT<FileEntity>> {
        factory.param.setProgressCallback(ProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        })
        trySend(ProgressT(await.await()))
    }
        .buffer(1, BufferOverflow.DROP_OLDEST)
        .onEachProgress {
            uploadListener.mBinding.richEditor.setImageUploadProcess(id, it.progress)
        }
        .catch {
            uploadListener.uploadFail(id, imagePath)
            uploadListener.mUploadIngImages.remove(id)
            uploadListener.updateImage()
        }
        .collect {
            uploadListener.mUploadIngImages.remove(id)
            uploadListener.mReplaceImages[id] = it.url
            uploadListener.updateImage()
            uploadListener.mBinding.richEditor.setImageUploadProcess(id, 100)
        }
}
