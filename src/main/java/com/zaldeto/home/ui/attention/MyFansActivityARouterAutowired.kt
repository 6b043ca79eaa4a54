/*
 * Copies the PARAMETER_ID string extra from the launching intent into MyFansActivity.mUid.
 */
package com.zaldeto.home.ui.attention

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyFansActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyFansActivity
    // If the extras or the key are absent, mUid keeps its default uid.
    substitute.mUid = substitute.intent.extras?.getString("PARAMETER_ID") ?: substitute.mUid
  }
}
