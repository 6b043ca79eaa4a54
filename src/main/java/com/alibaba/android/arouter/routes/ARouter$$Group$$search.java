/*
 * Maps the search group's single path to the search activity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "search" repeats the path's first segment, as every route in these groups
    // does.
    atlas.put("/search/main", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/main", "search", null, -1, -2147483648));
  }
}
