/*
 * Copies the id, type and title extras from the launching intent into the fields of a
 * SearchInviteActivity. Each field keeps its current value when the extras bundle is missing or
 * has no such key.
 */
package com.zaldeto.zhihu.ui.invite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchInviteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Fetches ARouter's serialization service before the fields are injected.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a SearchInviteActivity, because any other object makes this cast
        // throw.
        val substitute = target as SearchInviteActivity
        substitute.mAid =
            substitute.intent.extras?.getString("PARAMETER_ID", substitute.mAid) ?: substitute.mAid
        substitute.mType = substitute.intent.extras?.getString("PARAMETER_TYPE", substitute.mType)
            ?: substitute.mType
        substitute.mTitle = substitute.intent.extras?.getString("PARAMETER_TITLE", substitute.mTitle)
            ?: substitute.mTitle
    }
}
