/*
 * Registers the task group's single route, an activity that declares five typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.task.ui.TaskBrowseListActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All five extras (type, time, count, limit and ID) share type code 8, so each is converted
    // the same way when it arrives as a query parameter.
    atlas.put("/task/browse", RouteMeta.build(RouteType.ACTIVITY, TaskBrowseListActivity.class, "/task/browse", "task", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); put("PARAMETER_TIME", 8); put("PARAMETER_COUNT", 8); put("PARAMETER_LIMIT", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
  }
}
