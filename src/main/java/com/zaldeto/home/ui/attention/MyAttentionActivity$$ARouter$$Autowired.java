/*
 * Copies the "PARAMETER_ID" intent extra into MyAttentionActivity.mUid when inject is called with
 * the activity.
 */
package com.zaldeto.home.ui.attention;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAttentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAttentionActivity substitute = (MyAttentionActivity)target;
    // If the intent has no extras, or the extra is absent, mUid keeps the value it already had.
    substitute.mUid = substitute.getIntent().getExtras() == null ? substitute.mUid : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.mUid);
  }
}
