/*
 * Fills the router's table with the uc group's 26 routes: 25 activities and one provider. ARouter
 * passes its shared atlas map, and each put adds one entry keyed by its path. Only two routes
 * declare typed extras; the rest pass null. Every entry uses priority -1 and Integer.MIN_VALUE for
 * its extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.usercenter.ui.AboutActivity;
import com.zaldeto.usercenter.ui.BlockUserActivity;
import com.zaldeto.usercenter.ui.IntroductionActivity;
import com.zaldeto.usercenter.ui.ProfileSettingActivity;
import com.zaldeto.usercenter.ui.SelectCityActivity;
import com.zaldeto.usercenter.ui.SelectInvitationActivity;
import com.zaldeto.usercenter.ui.SettingActivity;
import com.zaldeto.usercenter.ui.UcSetNickNameActivity;
import com.zaldeto.usercenter.ui.UpdateLikeActivity;
import com.zaldeto.usercenter.ui.UserInfoProvider;
import com.zaldeto.usercenter.ui.creation.CreationCenterActivity;
import com.zaldeto.usercenter.ui.creation.EarningsDataActivity;
import com.zaldeto.usercenter.ui.message.InviteMsgActivity;
import com.zaldeto.usercenter.ui.message.MessageActivity;
import com.zaldeto.usercenter.ui.message.SystemMsgActivity;
import com.zaldeto.usercenter.ui.recommend.RecommendEarningsActivity;
import com.zaldeto.usercenter.ui.recommend.RecommendInviteActivity;
import com.zaldeto.usercenter.ui.setting.ChangePhoneActivity;
import com.zaldeto.usercenter.ui.setting.ChangePhoneCodeActivity;
import com.zaldeto.usercenter.ui.setting.InviteWriteCodeActivity;
import com.zaldeto.usercenter.ui.setting.PhoneActivity;
import com.zaldeto.usercenter.ui.wallet.IntegralMainActivity;
import com.zaldeto.usercenter.ui.wallet.WalletInfoActivity;
import com.zaldeto.usercenter.ui.wallet.WalletMainActivity;
import com.zaldeto.usercenter.ui.wallet.WithoutActivity;
import com.zaldeto.usercenter.ui.wallet.WithoutDetailActivity;

import java.util.Map;

/**
 * The suffix after $$Group$$ in the class name equals the group string passed in every put below.
 */
public class ARouter$$Group$$uc implements IRouteGroup {
  /**
   * Load router map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are listed in path order, but order has no effect on lookup because routes are found
    // by key.
    atlas.put("/uc/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/uc/about", "uc", null, -1, -2147483648));
    atlas.put("/uc/block", RouteMeta.build(RouteType.ACTIVITY, BlockUserActivity.class, "/uc/block", "uc", null, -1, -2147483648));
    atlas.put("/uc/change/phone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/uc/change/phone", "uc", null, -1, -2147483648));
    atlas.put("/uc/creation", RouteMeta.build(RouteType.ACTIVITY, CreationCenterActivity.class, "/uc/creation", "uc", null, -1, -2147483648));
    atlas.put("/uc/creation/earnings", RouteMeta.build(RouteType.ACTIVITY, EarningsDataActivity.class, "/uc/creation/earnings", "uc", null, -1, -2147483648));
    // This is the group's only provider; navigating to it yields a service object rather than an
    // activity launch.
    atlas.put("/uc/info/provider", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/uc/info/provider", "uc", null, -1, -2147483648));
    atlas.put("/uc/integral", RouteMeta.build(RouteType.ACTIVITY, IntegralMainActivity.class, "/uc/integral", "uc", null, -1, -2147483648));
    atlas.put("/uc/intro", RouteMeta.build(RouteType.ACTIVITY, IntroductionActivity.class, "/uc/intro", "uc", null, -1, -2147483648));
    // /uc/invite and /uc/invite/edit are separate keys. A path that extends another gains no
    // nesting in the map, and each needs its own entry.
    atlas.put("/uc/invite", RouteMeta.build(RouteType.ACTIVITY, InviteWriteCodeActivity.class, "/uc/invite", "uc", null, -1, -2147483648));
    atlas.put("/uc/invite/edit", RouteMeta.build(RouteType.ACTIVITY, SelectInvitationActivity.class, "/uc/invite/edit", "uc", null, -1, -2147483648));
    // The three message paths are independent entries, each pointing to a different activity
    // class.
    atlas.put("/uc/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/uc/message", "uc", null, -1, -2147483648));
    atlas.put("/uc/message/invite", RouteMeta.build(RouteType.ACTIVITY, InviteMsgActivity.class, "/uc/message/invite", "uc", null, -1, -2147483648));
    atlas.put("/uc/message/system", RouteMeta.build(RouteType.ACTIVITY, SystemMsgActivity.class, "/uc/message/system", "uc", null, -1, -2147483648));
    atlas.put("/uc/phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/uc/phone", "uc", null, -1, -2147483648));
    // The title and ID extras each use type code 8, the same pair the login bind route declares.
    atlas.put("/uc/phone/code", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneCodeActivity.class, "/uc/phone/code", "uc", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TITLE", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/uc/poster", RouteMeta.build(RouteType.ACTIVITY, RecommendInviteActivity.class, "/uc/poster", "uc", null, -1, -2147483648));
    atlas.put("/uc/recommend", RouteMeta.build(RouteType.ACTIVITY, RecommendEarningsActivity.class, "/uc/recommend", "uc", null, -1, -2147483648));
    // /uc/setting opens a different class than /uc/setting/main, so the shorter path is not an
    // alias for the longer one.
    atlas.put("/uc/setting", RouteMeta.build(RouteType.ACTIVITY, ProfileSettingActivity.class, "/uc/setting", "uc", null, -1, -2147483648));
    atlas.put("/uc/setting/city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/uc/setting/city", "uc", null, -1, -2147483648));
    atlas.put("/uc/setting/like", RouteMeta.build(RouteType.ACTIVITY, UpdateLikeActivity.class, "/uc/setting/like", "uc", null, -1, -2147483648));
    atlas.put("/uc/setting/main", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/uc/setting/main", "uc", null, -1, -2147483648));
    atlas.put("/uc/setting/name", RouteMeta.build(RouteType.ACTIVITY, UcSetNickNameActivity.class, "/uc/setting/name", "uc", null, -1, -2147483648));
    // /uc/wallet and /uc/wallet/info map to two distinct activities, with no extras declared for
    // either.
    atlas.put("/uc/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletMainActivity.class, "/uc/wallet", "uc", null, -1, -2147483648));
    atlas.put("/uc/wallet/info", RouteMeta.build(RouteType.ACTIVITY, WalletInfoActivity.class, "/uc/wallet/info", "uc", null, -1, -2147483648));
    // /uc/without and /uc/without/info are separate entries; only the second one declares an
    // extra.
    atlas.put("/uc/without", RouteMeta.build(RouteType.ACTIVITY, WithoutActivity.class, "/uc/without", "uc", null, -1, -2147483648));
    // The model extra uses type code 10, the same key and code as the recognition result route.
    atlas.put("/uc/without/info", RouteMeta.build(RouteType.ACTIVITY, WithoutDetailActivity.class, "/uc/without/info", "uc", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
  }
}
