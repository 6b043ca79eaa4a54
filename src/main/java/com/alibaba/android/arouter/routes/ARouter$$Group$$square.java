/*
 * Adds the square group's one activity route to the router's table, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.follow.UserSquareActivity;

import java.util.Map;

public class ARouter$$Group$$square implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string; the group name matches the path's first
    // segment.
    atlas.put("/square/main", RouteMeta.build(RouteType.ACTIVITY, UserSquareActivity.class, "/square/main", "square", null, -1, -2147483648));
  }
}
