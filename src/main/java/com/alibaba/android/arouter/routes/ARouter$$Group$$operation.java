/*
 * Registers the operation group's two routes: one provider and one activity. Both share the group
 * name, so ARouter loads them together into the one atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.operation.provider.SpreeProvider;
import com.zaldeto.operation.ui.invite.InviteH5Activity;

import java.util.Map;

public class ARouter$$Group$$operation implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.PROVIDER marks this entry as a service that ARouter instantiates and returns,
    // instead of an activity it starts.
    atlas.put("/operation/activity/provider", RouteMeta.build(RouteType.PROVIDER, SpreeProvider.class, "/operation/activity/provider", "operation", null, -1, -2147483648));
    // Three extras are declared here: two share type code 0 and the URL key uses code 8.
    atlas.put("/operation/h5", RouteMeta.build(RouteType.ACTIVITY, InviteH5Activity.class, "/operation/h5", "operation", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MORE", 0); put("PARAMETER_BOOL", 0); put("PARAMETER_URL", 8); }}, -1, -2147483648));
  }
}
