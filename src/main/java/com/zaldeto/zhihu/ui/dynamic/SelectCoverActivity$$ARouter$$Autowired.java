/*
 * Fills SelectCoverActivity's mVideoPath from the launching intent's extras when ARouter injects
 * the activity; with no extras, or no PARAMETER_ID entry, the field keeps the value it already
 * had.
 */
package com.zaldeto.zhihu.ui.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectCoverActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if the target is anything other than a
        // SelectCoverActivity.
        SelectCoverActivity substitute = (SelectCoverActivity) target;
        // The video path comes under PARAMETER_ID; without it the field keeps its current value.
        substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath
                : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.mVideoPath);
    }
}
