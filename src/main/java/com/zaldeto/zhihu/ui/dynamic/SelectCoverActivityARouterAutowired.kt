/*
 * Fills SelectCoverActivity.mVideoPath from the launching intent's PARAMETER_ID extra. If the
 * intent has no extras, or the key is missing, the field keeps its current value.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class SelectCoverActivityARouterAutowired : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as SelectCoverActivity
        substitute.mVideoPath = if (null == substitute.intent.extras)
            substitute.mVideoPath else substitute.intent.extras!!.getString(
            "PARAMETER_ID",
            substitute.mVideoPath
        )
    }
}
