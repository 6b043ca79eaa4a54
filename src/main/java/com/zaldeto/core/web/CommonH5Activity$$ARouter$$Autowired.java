package com.zaldeto.core.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommonH5Activity substitute = (CommonH5Activity) target;
        // The extras the "/web/h5" route carries; a missing one leaves its field at its current value.
        substitute.mIsShowMore = substitute.getIntent().getBooleanExtra("PARAMETER_MORE", substitute.mIsShowMore);
        substitute.mIsShowTitle = substitute.getIntent().getBooleanExtra("PARAMETER_BOOL", substitute.mIsShowTitle);
        substitute.mLoadUrl = substitute.getIntent().getExtras() == null ? substitute.mLoadUrl
                : substitute.getIntent().getExtras().getString("PARAMETER_URL", substitute.mLoadUrl);
    }
}
