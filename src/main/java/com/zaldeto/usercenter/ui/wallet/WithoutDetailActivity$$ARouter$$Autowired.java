/*
 * Sets WithoutDetailActivity's mCommissionWaterEntity from the PARAMETER_MODEL extra of its launch
 * intent when ARouter injects the activity's fields. The field stays unset until inject runs.
 */
package com.zaldeto.usercenter.ui.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithoutDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException unless target is a WithoutDetailActivity, so inject
        // must receive the activity itself.
        WithoutDetailActivity substitute = (WithoutDetailActivity) target;
        // The entity is Parcelable; a missing extra leaves the field null.
        substitute.mCommissionWaterEntity = substitute.getIntent().getParcelableExtra("PARAMETER_MODEL");
    }
}
