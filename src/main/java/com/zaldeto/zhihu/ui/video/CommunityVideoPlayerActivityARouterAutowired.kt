/*
 * Copies the route's intent extras into CommunityVideoPlayerActivity's fields, keeping each
 * field's current value when its extra is missing.
 */
package com.zaldeto.zhihu.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommunityVideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommunityVideoPlayerActivity
    // getString's default covers a missing key, and the elvis covers a null extras bundle.
    substitute.detailId = substitute.intent.extras?.getString("PARAMETER_ID", substitute.detailId) ?:
          substitute.detailId
    substitute.sourceId = substitute.intent.extras?.getString("SOURCE_ID", substitute.sourceId) ?:
          substitute.sourceId
    substitute.listPosition = substitute.intent.getIntExtra("PARAMETER_POSITION", substitute.listPosition)
  }
}
