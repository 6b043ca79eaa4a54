/*
 * Fills the shared route table with the four activity routes of the home group, each keyed by its
 * full path. ARouter passes in its atlas map. Each put replaces any earlier entry stored under the
 * same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.attention.MyAttentionActivity;
import com.zaldeto.home.ui.attention.MyCollectActivity;
import com.zaldeto.home.ui.attention.MyFansActivity;
import com.zaldeto.home.ui.usermain.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this screen declares no typed extras.
    atlas.put("/home/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/home/collect", "home", null, -1, -2147483648));
    // Fans, follow and info each declare one extra under the same key with type code 8, so callers
    // pass that value the same way to all three. Each map is an anonymous HashMap subclass filled
    // by an instance initializer.
    atlas.put("/home/fans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/home/fans", "home", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/home/follow", RouteMeta.build(RouteType.ACTIVITY, MyAttentionActivity.class, "/home/follow", "home", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/home/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/home/info", "home", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
  }
}
