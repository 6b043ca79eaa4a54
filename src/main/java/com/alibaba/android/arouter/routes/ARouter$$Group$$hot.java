/*
 * Registers the hot group's single route, which maps its path to the hot dynamic activity with no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.hot.HotDynamicActivity;

import java.util.Map;

public class ARouter$$Group$$hot implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority is -1 and the extra flags are Integer.MIN_VALUE, the same values the other groups
    // use.
    atlas.put("/hot/dynamic", RouteMeta.build(RouteType.ACTIVITY, HotDynamicActivity.class, "/hot/dynamic", "hot", null, -1, -2147483648));
  }
}
