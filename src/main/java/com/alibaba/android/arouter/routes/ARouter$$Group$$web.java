package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.core.web.CommonH5Activity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same three extras as "/operation/h5": PARAMETER_MORE and PARAMETER_BOOL are boolean (0),
    // PARAMETER_URL is String (8).
    atlas.put("/web/h5", RouteMeta.build(RouteType.ACTIVITY, CommonH5Activity.class, "/web/h5", "web", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MORE", 0); put("PARAMETER_BOOL", 0); put("PARAMETER_URL", 8); }}, -1, -2147483648));
  }
}
