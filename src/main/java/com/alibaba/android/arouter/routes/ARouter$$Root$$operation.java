/*
 * Maps the invite and operation group names to their group classes, so the router finds a group's
 * routes from a path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$operation implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("operation", ARouter$$Group$$operation.class);
  }
}
