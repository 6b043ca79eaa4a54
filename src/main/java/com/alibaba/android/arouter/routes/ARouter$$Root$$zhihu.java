/*
 * Maps community, select and one more group name to their group classes; the router picks a class
 * by a path's first segment and calls its loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$zhihu implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("select", ARouter$$Group$$select.class);
    routes.put("zhihu", ARouter$$Group$$zhihu.class);
  }
}
