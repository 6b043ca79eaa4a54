/*
 * Fills InputPhoneActivity.type from the intent extra "PARAMETER_TYPE", keeping its current value
 * when there are no extras or no such key.
 */
package com.zaldeto.usercenter.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InputPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast fails for any other object, so only an InputPhoneActivity may be passed.
        val target = `object` as InputPhoneActivity
        val extras = target.intent.extras
        target.type = extras?.getString("PARAMETER_TYPE", target.type) ?: target.type
    }
}
