/*
 * Loads the four activity routes of the login group into the router's table. Two of them declare
 * typed extras and two pass null. ARouter calls loadInto for this group when one of its paths is
 * first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.usercenter.ui.InputPhoneActivity;
import com.zaldeto.usercenter.ui.PhoneLoginActivity;
import com.zaldeto.usercenter.ui.SIMLoginActivity;
import com.zaldeto.usercenter.ui.SelectLikeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/auth", RouteMeta.build(RouteType.ACTIVITY, SIMLoginActivity.class, "/login/auth", "login", null, -1, -2147483648));
    // Declares title and ID extras, both with type code 8, the same pair the uc phone code route
    // declares.
    atlas.put("/login/bind", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/login/bind", "login", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TITLE", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    // The codes in these maps should match the fields the target activity reads, because ARouter
    // types incoming query values by them.
    atlas.put("/login/edit", RouteMeta.build(RouteType.ACTIVITY, InputPhoneActivity.class, "/login/edit", "login", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/login/select/like", RouteMeta.build(RouteType.ACTIVITY, SelectLikeActivity.class, "/login/select/like", "login", null, -1, -2147483648));
  }
}
