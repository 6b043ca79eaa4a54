/*
 * Registers two routes of the recognition group: the entry screen, which takes no declared extras,
 * and the result screen, which takes one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.home.ui.recognition.AiRecognitionActivity;
import com.zaldeto.home.ui.recognition.RecognitionResultActivity;

import java.util.Map;

public class ARouter$$Group$$recognition implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means ARouter has no typed parameters to convert for this screen.
    atlas.put("/recognition/main", RouteMeta.build(RouteType.ACTIVITY, AiRecognitionActivity.class, "/recognition/main", "recognition", null, -1, -2147483648));
    // The model extra has type code 10, the same key and code the uc without-info route declares.
    atlas.put("/recognition/result", RouteMeta.build(RouteType.ACTIVITY, RecognitionResultActivity.class, "/recognition/result", "recognition", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
  }
}
