/*
 * Copies the launch arguments for InviteUserActivity from its Intent extras into productId, title
 * and mType, under the keys PARAMETER_ID, PARAMETER_TITLE and PARAMETER_TYPE. When the Intent has
 * no extras, each field is left unchanged.
 */
package com.zaldeto.zhihu.ui.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteUserActivity substitute = (InviteUserActivity)target;
    // When extras exist but a key is missing, getString returns the default, which is the field's
    // current value.
    substitute.productId = substitute.getIntent().getExtras() == null ? substitute.productId : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.productId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("PARAMETER_TITLE", substitute.title);
    substitute.mType = substitute.getIntent().getExtras() == null ? substitute.mType : substitute.getIntent().getExtras().getString("PARAMETER_TYPE", substitute.mType);
  }
}
