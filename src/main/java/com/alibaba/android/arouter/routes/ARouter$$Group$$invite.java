/*
 * Adds the invite group's one activity route to the atlas map supplied by ARouter. The map is only
 * written here, never read.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.operation.ui.invite.InviteActivity;

import java.util.Map;

public class ARouter$$Group$$invite implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string and should be changed together.
    atlas.put("/invite/main", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/invite/main", "invite", null, -1, -2147483648));
  }
}
