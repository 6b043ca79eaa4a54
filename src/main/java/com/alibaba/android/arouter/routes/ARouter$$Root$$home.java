/*
 * Maps six group names to the classes that hold their routes; the router reads this index at
 * startup and loads a group's routes only when a path in that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("hot", ARouter$$Group$$hot.class);
    routes.put("rank", ARouter$$Group$$rank.class);
    routes.put("recognition", ARouter$$Group$$recognition.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("square", ARouter$$Group$$square.class);
  }
}
