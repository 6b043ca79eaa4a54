/*
 * Adds one entry to the provider index, keyed by UserInfoProvider's own fully qualified name; a
 * type-based lookup uses this key, while the path belongs to group "uc".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zaldeto.usercenter.ui.UserInfoProvider;

import java.util.Map;

public class ARouter$$Providers$$usercenter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zaldeto.usercenter.ui.UserInfoProvider", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/uc/info/provider", "uc", null, -1, -2147483648));
  }
}
