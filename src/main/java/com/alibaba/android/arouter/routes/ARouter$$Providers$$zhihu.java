/*
 * Indexes DraftSaveProvider by its own class name for type-based lookup; its group also registers
 * the same class and path as a PROVIDER route, so it is reachable by both.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider;

import java.util.Map;

public class ARouter$$Providers$$zhihu implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zaldeto.zhihu.ui.draft.DraftSaveProvider", RouteMeta.build(RouteType.PROVIDER, DraftSaveProvider.class, "/zhihu/deaft/provider", "zhihu", null, -1, -2147483648));
  }
}
