package com.zaldeto.zhihu.ui.dynamic

import com.zaldeto.core.utils.PermissionUtils
import kotlinx.coroutines.CoroutineScope

/** The title bar's publish callback: true publishes the dynamic, false saves it as a draft. */
fun initTitleCallback(activity: PublishDynamicActivity): (Boolean) -> Unit = { isPublish -> activity.submitDynamic(isPublish) }

/** Once location may be read, the address picker opens. */
fun locationPermissionCallback(activity: PublishDynamicActivity): PermissionUtils.PermissionCallback =
    AddListenerPermissionCallback(activity)

/** After the video is removed, pictures may be picked again. */
fun removeVideoCallback(activity: PublishDynamicActivity): () -> Unit = AddListenerDraftReset(activity)

/** After the last picture is removed, a video may be picked again. */
fun removeImageCallback(activity: PublishDynamicActivity): () -> Unit = InitImgAdapterVideoEnable(activity)

/** Uploads the picture at path (unless it is already remote) and records its address under id. */
suspend fun uploadTask(path: String, activity: PublishDynamicActivity, id: Int) {
    activity.tryUpload(path, id)
}

/** A video upload failed: the progress dialog closes with the message. */
suspend fun CoroutineScope.uploadFailedTask(activity: PublishDynamicActivity, msg: String) {
    dismissProgressOnFailed(activity, msg)
}
