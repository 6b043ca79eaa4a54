/*
 * Copies the "PARAMETER_ID" and "PARAMETER_TITLE" string extras from a PhoneLoginActivity's
 * launching intent into its phoneNumber and phoneTitle fields. When the intent has no extras
 * bundle, or a key is absent, the field keeps its current value.
 */
package com.zaldeto.usercenter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The fetched service is stored but not used by either field copy.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhoneLoginActivity substitute = (PhoneLoginActivity) target;
        substitute.phoneNumber = substitute.getIntent().getExtras() == null ? substitute.phoneNumber
                : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.phoneNumber);
        substitute.phoneTitle = substitute.getIntent().getExtras() == null ? substitute.phoneTitle
                : substitute.getIntent().getExtras().getString("PARAMETER_TITLE", substitute.phoneTitle);
    }
}
