/*
 * Permission callback whose only override, allGranted, opens the activity's address dialog.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.zaldeto.core.utils.PermissionUtils

class AddListenerPermissionCallback(private val activity: PublishDynamicActivity) : PermissionUtils.PermissionCallback {

    override fun allGranted() {
        // 显示位置信息对话框
        activity.showAddressDialog()
    }

}
