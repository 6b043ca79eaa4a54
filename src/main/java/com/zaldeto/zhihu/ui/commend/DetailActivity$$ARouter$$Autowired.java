package com.zaldeto.zhihu.ui.commend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed fields that the detail pages (article, answer, dynamic) inherit from
 * DetailActivity; ARouter reaches it by walking up from the page's own class.
 */
public class DetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailActivity substitute = (DetailActivity) target;
        // Each field keeps its current value when there are no extras or the key is absent.
        substitute.detailId = substitute.getIntent().getExtras() == null ? substitute.detailId
                : substitute.getIntent().getExtras().getString("PARAMETER_ID", substitute.detailId);
        substitute.sourceId = substitute.getIntent().getExtras() == null ? substitute.sourceId
                : substitute.getIntent().getExtras().getString("SOURCE_ID", substitute.sourceId);
        substitute.listPosition = substitute.getIntent().getIntExtra("PARAMETER_POSITION", substitute.listPosition);
    }
}
