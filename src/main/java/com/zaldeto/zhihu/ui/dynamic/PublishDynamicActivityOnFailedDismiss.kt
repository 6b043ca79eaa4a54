/*
 * Suspending extension on CoroutineScope that passes msg straight to the activity's
 * dismissProgressDialog.
 */
package com.zaldeto.zhihu.ui.dynamic

import kotlinx.coroutines.CoroutineScope

/** 视频上传失败后关闭进度框并显示失败信息 */
internal suspend fun CoroutineScope.dismissProgressOnFailed(
    activity: PublishDynamicActivity,
    msg: String,
) {
    activity.dismissProgressDialog(msg)
}
