/*
 * Fills UserInfoActivity from its launching intent: inject casts the target and copies the
 * PARAMETER_ID extra into mUid, keeping the current value when the extras or the key are missing.
 */
package com.zaldeto.home.ui.usermain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserInfoActivity
        val extras = substitute.intent.extras
        substitute.mUid = extras?.getString("PARAMETER_ID", substitute.mUid) ?: substitute.mUid
    }
}
