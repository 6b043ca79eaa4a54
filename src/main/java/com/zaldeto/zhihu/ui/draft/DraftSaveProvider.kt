/*
 * Publishes the signed-in user's current draft in a background coroutine, then deletes it from the
 * local database. publishDraft reads the draft and picks a dynamic, article or answer path by
 * contentType. For types 4, 3 and 6 it removes the row only after that path returns, so an
 * exception skips the removal, the list-refresh event and the user-info reload. The dynamic path
 * first uploads a local video and cover, or each local image, then calls
 * XhjApiService.publishDraft. OSS uploads report through callbacks, which complete a
 * CompletableDeferred that the suspending caller awaits.
 */
package com.zaldeto.zhihu.ui.draft

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.toast
import com.zaldeto.core.oss.OSSManager
import com.zaldeto.core.oss.UploadCallback
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.event.RefreshListIdEvent
import com.zaldeto.model.response.FileEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.view.rechedit.RichEditor
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import org.greenrobot.eventbus.EventBus
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT
import timber.log.Timber

class DraftSaveProvider : IProvider {

    /**
     * Maps each image's index in images to its uploaded URL. Once it holds as many entries as
     * images, the joined list is published.
     */
    private val mUploadMediaList = hashMapOf<Int, String>()

    override fun init(context: Context?) {
    }

    fun publishDraft(mXhjDatabase: XhjDatabase) {
        GlobalScope.launch {
            // A null result means there is no current draft, so nothing is published, posted or
            // refreshed.
            val currentDraft = mXhjDatabase.publishDraftDao().getCurrentDraft(XHJUserHelper.userInfo().uid)
            if (currentDraft == null) return@launch
            val mPublishDraftEntity = currentDraft
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>start draft")
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>draft:$mPublishDraftEntity")
            try {
                when (mPublishDraftEntity.contentType) {
                    4 -> {
                        // An empty dynamic draft is deleted but not published, and it returns
                        // before the refresh event and the user-info reload.
                        if (mPublishDraftEntity.content.isNullOrBlank() && mPublishDraftEntity.images.isNullOrEmpty() && mPublishDraftEntity.video.isNullOrEmpty()) {
                            mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                            return@launch
                        }
                        // Dynamic drafts carry their text as the title as well.
                        mPublishDraftEntity.title = mPublishDraftEntity.content
                        uploadDynamicDraft(mPublishDraftEntity)
                        // Removal comes after the upload, so if any upload or publish throws, the
                        // catch below runs first and the draft is kept.
                        mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                    }
                    3 -> {
                        // Types 3 and 6 count as empty only when both title and content are
                        // missing. A title alone or content alone still publishes.
                        if (mPublishDraftEntity.title.isNullOrBlank() && mPublishDraftEntity.content.isNullOrEmpty()) {
                            mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                            return@launch
                        }
                        uploadArtDraft(mPublishDraftEntity)
                        mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                    }
                    6 -> {
                        if (mPublishDraftEntity.title.isNullOrBlank() && mPublishDraftEntity.content.isNullOrEmpty()) {
                            mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                            return@launch
                        }
                        uploadAnswerDraft(mPublishDraftEntity)
                        mXhjDatabase.publishDraftDao().remove(mPublishDraftEntity.indexId!!)
                    }
                }
                // Also reached for a contentType other than 4, 3 or 6, which publishes and removes
                // nothing.
                EventBus.getDefault().post(RefreshListIdEvent())
                updateUserInfo()
            } catch (e: Exception) {
                Timber.d("DraftSaveProvider e::::::::$e")
            }
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>end draft")
        }

    }

    fun updateDraftNum() {
        GlobalScope.launch {
            try {
                // Failures of the fetch or the save are discarded.
                updateUserInfo()
            } catch (e: Exception) {
            }
        }
    }

    //动态
    suspend fun uploadDynamicDraft(mPublishDraftEntity: PublishDraftEntity) {
        // Cleared so that indices from an earlier dynamic draft don't count toward this draft's
        // image total.
        mUploadMediaList.clear()
        // A video takes precedence over images. Images upload one after another because tryUpload
        // suspends until each finishes, and the publish happens inside updateImageSize once the
        // last one is recorded.
        when {
            !mPublishDraftEntity.video.isNullOrBlank() -> {
                //如果是视频
                uploadVideo(mPublishDraftEntity)
            }
            mPublishDraftEntity.images.isNullOrEmpty() -> {
                // With no video and no images, an empty image list is published.
                XhjApiService.publishDraft(mPublishDraftEntity, "")
            }
            else -> {
                //如果是动态,可能是多图
                mPublishDraftEntity.images?.forEachIndexed { index, s ->
                    tryUpload(s, index, mPublishDraftEntity)
                }
            }
        }
    }

    //仅处理视频
    private suspend fun uploadVideo(mPublishDraftEntity: PublishDraftEntity) {
        // Without a cover, a remote video publishes as is, and a local video is uploaded and its
        // cover derived from it. With a cover, a remote cover publishes as is, and a local cover
        // is uploaded before the video.
        when {
            mPublishDraftEntity.coverVideo.isNullOrBlank() -> {
                //完全没有封面信息，拿视频链接来录制截屏图
                when {
                    mPublishDraftEntity.video!!.startsWith("http") -> {
                        //可能本地是网络地址，证明已经传过oss了, 不需要再传
                        XhjApiService.publishDraft(mPublishDraftEntity)
                    }
                    else -> {
                        // await suspends until the OSS callback and the publish finish, and
                        // rethrows their failure here.
                        uploadOssVideo(mPublishDraftEntity).await()
                    }
                }
            }
            else -> {
                //已经有封面了
                when {
                    mPublishDraftEntity.coverVideo!!.startsWith("http") -> {
                        //封面已经是网络地址，证明已上传过
                        XhjApiService.publishDraft(mPublishDraftEntity)
                    }
                    else -> {
                        //封面是本地地址，需要上传封面图
                        uploadOssPic(mPublishDraftEntity).await()
                    }
                }
            }
        }
    }

    //前提： 有封面图，且封面图是本地地址， 先上传封面图，再传视频
    private fun uploadOssPic(mPublishDraftEntity: PublishDraftEntity): CompletableDeferred<Unit> {
        val done = CompletableDeferred<Unit>()
        // The same deferred is handed on to the video upload, so the caller awaits both uploads
        // and the publish through one object.
        OSSManager.get().uploadImage(BaseApp.context, mPublishDraftEntity.coverVideo!!, object : UploadCallback {
            override fun onSuccess(path: String) {
                mPublishDraftEntity.coverVideo = path
                // isCover false keeps the cover just uploaded instead of deriving one from the
                // video URL.
                uploadOssVideo(mPublishDraftEntity, false, done)
            }

            // A failure fails the upload, so neither the video upload nor the publish happens and
            // publishDraft keeps the draft.
            override fun onFailed(msg: String) {
                done.completeExceptionally(IOException(msg))
            }

            override fun onProgress(progress: Int) {
            }
        })
        return done
    }

    //只处理视频
    // The result completes once the draft is published, or fails with the upload or the publish.
    fun uploadOssVideo(mPublishDraftEntity: PublishDraftEntity, isCover: Boolean = true, done: CompletableDeferred<Unit> = CompletableDeferred()): CompletableDeferred<Unit> {
        // Completion comes only through these callbacks, so done is the sole link back to a
        // suspended caller.
        OSSManager.get().uploadVideo(BaseApp.context, mPublishDraftEntity.video!!, object : UploadCallback {
            override fun onSuccess(path: String) {
                Timber.d("path:::$path")
                mPublishDraftEntity.video = path
                if (isCover) {
                    // A draft without its own cover gets the uploaded video URL with a
                    // snapshot-processing query appended as its cover.
                    mPublishDraftEntity.coverVideo = "$path?spm=qipa250&x-oss-process=video/snapshot,t_7000,m_fast,ar_auto"
                }
                // The callback is not a suspend function, so the publish runs in a new coroutine.
                // runCatching turns its success or exception into the Result that completes done.
                GlobalScope.launch {
                    done.completeWith(runCatching { XhjApiService.publishDraft(mPublishDraftEntity); Unit })
                }
            }

            override fun onFailed(msg: String) {
                done.completeExceptionally(IOException(msg))
            }

            override fun onProgress(progress: Int) {
            }
        })
        return done
    }

    suspend fun updateUserInfo() {
        // An error from the fetch or the save propagates to the caller.
        val entity = XhjApiService.obtainUserInfo()
        XHJUserHelper.saveUserInfo(entity)
    }

    //文章
    suspend fun uploadArtDraft(mPublishDraftEntity: PublishDraftEntity) {
        /**
         * 把内容中的本地图片地址替换为已上传的地址后再保存
         */
         mPublishDraftEntity.mInsertedImages?.let {
             // Each key's local path is replaced by its uploaded URL, or by an empty string when
             // mReplaceImages has none. Each call's result feeds the next, so the replacements
             // accumulate. A null mInsertedImages leaves content unchanged.
             var content = mPublishDraftEntity.content
             if (it.isNotEmpty()) {
                 for (key in it.keys) {
                     val localPath = it[key]
                     val uploadUrl = mPublishDraftEntity.mReplaceImages?.get(key) ?: ""
                     content = RichEditor.replaceLocalImgUrl(content, key, localPath, uploadUrl)
                 }
             }
             mPublishDraftEntity.content = content
         }
         // Publishes whether or not any image was replaced.
         XhjApiService.publishDraft(mPublishDraftEntity)
    }

    //回答
    suspend fun uploadAnswerDraft(mPublishDraftEntity: PublishDraftEntity) {
        /**
         * 把内容中的本地图片地址替换为已上传的地址后再保存
         */
        mPublishDraftEntity.mInsertedImages?.let {
            // Same replacement as for articles: every key in mInsertedImages is passed to
            // RichEditor.replaceLocalImgUrl with its uploaded URL, defaulting to empty.
            var content = mPublishDraftEntity.content
            if (it.isNotEmpty()) {
                for (key in it.keys) {
                    val localPath = it[key]
                    val uploadUrl = mPublishDraftEntity.mReplaceImages?.get(key) ?: ""
                    content = RichEditor.replaceLocalImgUrl(content, key, localPath, uploadUrl)
                }
            }
            mPublishDraftEntity.content = content
        }
        XhjApiService.publishDraft(mPublishDraftEntity)
    }

    private suspend fun tryUpload(path: String, id: Int, mPublishDraftEntity: PublishDraftEntity) {
        //上传图片
        if (path.startsWith("http")) {
            updateImageSize(path, id, mPublishDraftEntity)
        } else {
            val body = XhjApiService.uploadImageToFlow(path)
            // The parser is built before the flow so the request starts only when it is awaited,
            // after the progress callback is attached.
            val await = body.toParser(object : ResponseParser<FileEntity>() {})
            // Progress values and the final result share one channel. buffer(1, DROP_OLDEST) keeps
            // only the newest item, and because the result is sent last it is never dropped.
            channelFlow<ProgressT<FileEntity>> {
                body.param.setProgressCallback(object : ProgressCallback {
                    override fun onProgress(progress: Int, downloadSize: Long, totalSize: Long) {
                        trySend(ProgressT(progress, downloadSize, totalSize))
                    }
                })
                val t = await.await()
                trySend(ProgressT(t))
            }.buffer(1, BufferOverflow.DROP_OLDEST)
                .onEachProgress {}
                .catch { toast(it.message); throw it }
                .collect {
                    // onEachProgress passes only the final FileEntity through. The catch above
                    // shows the error and rethrows it, so the failure reaches publishDraft and the
                    // draft is kept.
                    updateImageSize(it.url, id, mPublishDraftEntity)
                }
        }
    }

    private suspend fun updateImageSize(url: String, id: Int, mPublishDraftEntity: PublishDraftEntity) {
        // A repeated index overwrites its entry, so the size check counts distinct images.
        mUploadMediaList[id] = url
        // With three images, publishing waits until indices 0, 1 and 2 are all recorded.
        if (mUploadMediaList.size == mPublishDraftEntity.images!!.size) {
            //全部图片上传完成后，拼接地址并保存
            var images = ""
            for (key in mUploadMediaList.keys) {
                images += mUploadMediaList[key]
                // Keys are indices 0 to n-1, so only key n-1 gets no comma after it, and three
                // URLs are joined by two commas.
                if (key != mUploadMediaList.size - 1) {
                    images += ","
                }
            }
            XhjApiService.publishDraft(mPublishDraftEntity, images)
        }
    }

}
