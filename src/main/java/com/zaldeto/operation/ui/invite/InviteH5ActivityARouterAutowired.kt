/*
 * Copies routing extras into InviteH5Activity's autowired fields, and routerInject runs this
 * before those fields are read. Each read passes the field's current value as the fallback, so a
 * missing extra keeps the default. It also fetches the router's serialization service.
 */
package com.zaldeto.operation.ui.invite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class InviteH5ActivityARouterAutowired : ISyringe {
  private var serializationService: SerializationService? =
    null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: InviteH5Activity = target as InviteH5Activity
    // The elvis operator keeps mLoadUrl when the intent has no extras bundle at all.
    substitute.mLoadUrl =
        substitute.intent.extras?.getString("PARAMETER_URL", substitute.mLoadUrl) ?: substitute.mLoadUrl
    substitute.mIsShowMore =
        substitute.intent.getBooleanExtra("PARAMETER_MORE", substitute.mIsShowMore)
    substitute.mIsShowTitle =
      substitute.intent.getBooleanExtra("PARAMETER_BOOL", substitute.mIsShowTitle)
  }
}
