/*
 * Copies the launching intent's "PARAMETER_ID" string extra into VideoPagerActivity.detailId when
 * ARouter injects that activity.
 */
package com.zaldeto.zhihu.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPagerActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
   override fun inject(`object`: Any) {
      serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
      val object_VideoPagerActivity=`object` as com.zaldeto.zhihu.ui.video.VideoPagerActivity
      // With no extras or no such key, detailId keeps its current value, which defaults to "1".
      object_VideoPagerActivity.detailId= object_VideoPagerActivity.intent.extras?.getString("PARAMETER_ID",object_VideoPagerActivity.detailId)?:object_VideoPagerActivity.detailId
   }
}
