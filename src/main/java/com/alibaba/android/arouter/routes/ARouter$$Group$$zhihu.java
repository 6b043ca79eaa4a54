/*
 * Registers the routes of one route group into a path-keyed table supplied by the router. Each
 * entry maps a path string to a RouteMeta naming the target class, its route type, the group and
 * the types of extras that can be injected into it. The root index maps this group's name to this
 * class, and the router calls loadInto when a path in the group is first used. Each key equals the
 * path passed to RouteMeta.build, and every path begins with the group name as its first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.zhihu.pubilsh.PublishV2Activity;
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity;
import com.zaldeto.zhihu.ui.answer.PublishAnswerActivity;
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity;
import com.zaldeto.zhihu.ui.article.PublishArticleActivity;
import com.zaldeto.zhihu.ui.draft.DraftActivity;
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider;
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity;
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity;
import com.zaldeto.zhihu.ui.invite.InviteUserActivity;
import com.zaldeto.zhihu.ui.invite.SearchInviteActivity;
import com.zaldeto.zhihu.ui.product.SearchProductActivity;
import com.zaldeto.zhihu.ui.question.PublishQuestionActivity;
import com.zaldeto.zhihu.ui.question.QuestionDetailActivity;
import com.zaldeto.zhihu.ui.question.QuestionFollowActivity;
import com.zaldeto.zhihu.ui.topic.PublishTopicActivity;
import com.zaldeto.zhihu.ui.topic.TopicDetailActivity;
import com.zaldeto.zhihu.ui.video.CommunityVideoPlayerActivity;
import com.zaldeto.zhihu.ui.video.VideoPagerActivity;

import java.util.Map;

public class ARouter$$Group$$zhihu implements IRouteGroup {
  /**
   * Fills atlas with 19 entries, each under a distinct key; a put on a key already in the map
   * would replace the earlier RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map gives each injectable key a type code from the library's TypeKind ordinals:
    // PARAMETER_POSITION is 3 (int), while SOURCE_ID and PARAMETER_ID are 8 (String). The trailing
    // -1 and -2147483648 (Integer.MIN_VALUE) are the default priority and extra flags.
    atlas.put("/zhihu/answer/detail", RouteMeta.build(RouteType.ACTIVITY, AnswerDetailActivity.class, "/zhihu/answer/detail", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    // Code 10 marks PARAMETER_MODEL as a Parcelable extra, next to two String keys.
    atlas.put("/zhihu/answer/publish", RouteMeta.build(RouteType.ACTIVITY, PublishAnswerActivity.class, "/zhihu/answer/publish", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TITLE", 8); put("PARAMETER_ID", 8); put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    atlas.put("/zhihu/art/detail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/zhihu/art/detail", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/art/publish", RouteMeta.build(RouteType.ACTIVITY, PublishArticleActivity.class, "/zhihu/art/publish", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL_2", 10); put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    // A null extras map means no parameter types are recorded for this route.
    atlas.put("/zhihu/deaft/main", RouteMeta.build(RouteType.ACTIVITY, DraftActivity.class, "/zhihu/deaft/main", "zhihu", null, -1, -2147483648));
    // The PROVIDER type makes navigation to this path return a service instance instead of
    // starting an Activity; the same class is also indexed by class name in a provider group.
    atlas.put("/zhihu/deaft/provider", RouteMeta.build(RouteType.PROVIDER, DraftSaveProvider.class, "/zhihu/deaft/provider", "zhihu", null, -1, -2147483648));
    atlas.put("/zhihu/dynamic/detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/zhihu/dynamic/detail", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/dynamic/publish", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/zhihu/dynamic/publish", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    atlas.put("/zhihu/invite/search", RouteMeta.build(RouteType.ACTIVITY, SearchInviteActivity.class, "/zhihu/invite/search", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); put("PARAMETER_TITLE", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/invite/user", RouteMeta.build(RouteType.ACTIVITY, InviteUserActivity.class, "/zhihu/invite/user", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); put("PARAMETER_TITLE", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/publish", RouteMeta.build(RouteType.ACTIVITY, PublishV2Activity.class, "/zhihu/publish", "zhihu", null, -1, -2147483648));
    atlas.put("/zhihu/question/detail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/zhihu/question/detail", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/question/follow", RouteMeta.build(RouteType.ACTIVITY, QuestionFollowActivity.class, "/zhihu/question/follow", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/question/publish", RouteMeta.build(RouteType.ACTIVITY, PublishQuestionActivity.class, "/zhihu/question/publish", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL_2", 10); put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    // The codes here differ from the detail routes: PARAMETER_MAX_LIST is 3 (int) and
    // PARAMETER_INT_LIST is 9 (Serializable), so the list travels as a Serializable extra.
    atlas.put("/zhihu/select/product", RouteMeta.build(RouteType.ACTIVITY, SearchProductActivity.class, "/zhihu/select/product", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MAX_LIST", 3); put("PARAMETER_INT_LIST", 9); }}, -1, -2147483648));
    atlas.put("/zhihu/single/video", RouteMeta.build(RouteType.ACTIVITY, CommunityVideoPlayerActivity.class, "/zhihu/single/video", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/topic/detail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/zhihu/topic/detail", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_POSITION", 3); put("SOURCE_ID", 8); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/zhihu/topic/publish", RouteMeta.build(RouteType.ACTIVITY, PublishTopicActivity.class, "/zhihu/topic/publish", "zhihu", null, -1, -2147483648));
    // Only PARAMETER_ID (8, String) is typed here, so no position or source id is declared for
    // injection.
    atlas.put("/zhihu/video", RouteMeta.build(RouteType.ACTIVITY, VideoPagerActivity.class, "/zhihu/video", "zhihu", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
  }
}
