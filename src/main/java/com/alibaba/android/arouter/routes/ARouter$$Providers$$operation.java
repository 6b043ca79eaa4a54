/*
 * Adds one entry to the router's provider index, under a type name that differs from the
 * registered class's own name, so a lookup by that type resolves to SpreeProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zaldeto.operation.provider.SpreeProvider;

import java.util.Map;

public class ARouter$$Providers$$operation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zaldeto.operation.provider.ISpreeProvider", RouteMeta.build(RouteType.PROVIDER, SpreeProvider.class, "/operation/activity/provider", "operation", null, -1, -2147483648));
  }
}
