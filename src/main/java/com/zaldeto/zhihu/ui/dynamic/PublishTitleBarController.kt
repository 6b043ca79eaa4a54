/*
 * Connects the three buttons of the publish title bar and decides how leaving the page behaves.
 * The cancel button goes through finishPage, which prompts about saving a draft only while
 * isCanSave is true. The save button calls onPublish(true), and the draft button navigates to the
 * draft route. The host sets isCanSave through showHide, which stores the inverse of the flag it
 * receives.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.app.Activity
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.zhihu.databinding.IncludePublishTitleBarBinding
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class PublishTitleBarController(
    val activity: Activity,
    private val mToolBarBinding: IncludePublishTitleBarBinding,
    private val onPublish: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
) {

    var isCanSave: Boolean = false

    init {
        mToolBarBinding.tvCancel.onClick {
            finishPage()
        }
        mToolBarBinding.tvSave.onClick(500) {
            onPublish(true)
        }
        mToolBarBinding.tvSaveDraft.onClick(500) {
            activity.navigation("/zhihu/deaft/main")
        }
    }

    fun showHide(isVisible: Boolean) {
        // The flag is inverted: passing true disables the save-draft prompt, and passing false
        // enables it.
        isCanSave = !isVisible
        Timber.d("isCanSave:::$isCanSave")
    }

    fun finishPage() {
        // When true, the dialog offers either onPublish(false) or onCancel. When false, the page
        // is closed through onCancel with no prompt.
        if (isCanSave) {
            ComDialogUtils.baseMultDialog(activity, "保存草稿?", "是否保存到草稿箱", "取消", "保存", {
                onPublish(false)
            }, {
                onCancel()
            })
        } else {
            onCancel()
        }
    }
}
