/*
 * When ARouter injects a ChangePhoneCodeActivity, this copies the intent extras "PARAMETER_ID" and
 * "PARAMETER_TITLE" into its phoneNumber and phoneTitle fields.
 */
package com.zaldeto.usercenter.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `ChangePhoneCodeActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
            serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
            // A target of any other type throws ClassCastException here.
            val substitute = target as ChangePhoneCodeActivity
            // A missing extra keeps the current value.
            substitute.intent.extras?.getString("PARAMETER_ID")?.let {
                // The activity's prompt text and code requests read this value.
                substitute.phoneNumber = it
            }
            substitute.intent.extras?.getString("PARAMETER_TITLE")?.let {
                substitute.phoneTitle = it
            }
            }
            }
