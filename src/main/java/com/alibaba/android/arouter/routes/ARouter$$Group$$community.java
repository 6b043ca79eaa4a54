/*
 * Registers the single route of the community group: its path maps to the media selector activity,
 * with the extras that route accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.zhihu.ui.media.PictureVideoSelectorActivity;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map holds two keys with type codes 3 and 0. ARouter uses these codes to convert
    // values that arrive as URI query parameters.
    atlas.put("/community/select/media", RouteMeta.build(RouteType.ACTIVITY, PictureVideoSelectorActivity.class, "/community/select/media", "community", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MAX", 3); put("PARAMETER_BOOL", 0); }}, -1, -2147483648));
  }
}
