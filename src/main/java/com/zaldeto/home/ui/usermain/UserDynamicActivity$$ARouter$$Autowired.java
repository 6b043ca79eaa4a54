/*
 * Copies the "PARAMETER_ID" string extra from the launch intent into UserDynamicActivity.mUid,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.zaldeto.home.ui.usermain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a UserDynamicActivity, or this cast throws ClassCastException.
    UserDynamicActivity substitute = (UserDynamicActivity) target;
    // Reads the raw field so an unset lateinit value does not throw
    substitute.mUid = substitute.getIntent().getExtras() == null ? substitute.mUid
        : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.mUid);
  }
}
