/*
 * Copies launch parameters from an InviteH5Activity's intent into its URL, show-more and
 * show-title fields when ARouter calls inject with the activity as target.
 */
package com.zaldeto.operation.ui.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up through ARouter on every call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an InviteH5Activity, or this cast throws ClassCastException.
        InviteH5Activity substitute = (InviteH5Activity) target;
        // A missing extra leaves each field at its current value.
        substitute.mLoadUrl = substitute.getIntent().getExtras() == null ? substitute.mLoadUrl
                : substitute.getIntent().getExtras().getString("PARAMETER_URL", substitute.mLoadUrl);
        substitute.mIsShowMore = substitute.getIntent().getBooleanExtra("PARAMETER_MORE", substitute.mIsShowMore);
        substitute.mIsShowTitle = substitute.getIntent().getBooleanExtra("PARAMETER_BOOL", substitute.mIsShowTitle);
    }
}
