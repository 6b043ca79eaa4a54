/*
 * Registers the select group's one route, a cover selection activity that takes a single typed
 * extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.zhihu.ui.dynamic.SelectCoverActivity;

import java.util.Map;

public class ARouter$$Group$$select implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The ID extra uses type code 8, as the home routes do. The path string is used exactly as
    // written.
    atlas.put("/select/conver", RouteMeta.build(RouteType.ACTIVITY, SelectCoverActivity.class, "/select/conver", "select", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
  }
}
