/*
 * Loads three activity routes into the router's table. All are in the rank group, none declares
 * extras, and each has priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.rank.HotAnswerActivity;
import com.zaldeto.home.ui.rank.HotArtActivity;
import com.zaldeto.home.ui.rank.HotTopicActivity;

import java.util.Map;

public class ARouter$$Group$$rank implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put is keyed on the path, so a second put with the same key would overwrite the first.
    // Paths within a group must therefore be distinct.
    atlas.put("/rank/answer", RouteMeta.build(RouteType.ACTIVITY, HotAnswerActivity.class, "/rank/answer", "rank", null, -1, -2147483648));
    atlas.put("/rank/art", RouteMeta.build(RouteType.ACTIVITY, HotArtActivity.class, "/rank/art", "rank", null, -1, -2147483648));
    atlas.put("/rank/topic", RouteMeta.build(RouteType.ACTIVITY, HotTopicActivity.class, "/rank/topic", "rank", null, -1, -2147483648));
  }
}
