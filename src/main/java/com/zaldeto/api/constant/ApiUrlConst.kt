/*
 * Collects the addresses the app uses in one singleton object. Most members are compile-time
 * constants that hold relative API paths for use under BASE_API_URL. The rest build web page
 * addresses from BASE_URL for in-app pages, agreements and sharing. Page addresses come in two
 * forms: properties, computed once when the object is initialized, and functions, which join
 * BASE_URL again on every call. BASE_URL can be reassigned, so only the function forms and
 * PLATFORM follow a later change; the properties keep the host that was set at initialization.
 */
package com.zaldeto.api.constant

import com.zaldeto.model.user.XHJUserHelper
import timber.log.Timber

/**
 * The compiler inlines each const val below at the places it is used, so reading one does not
 * initialize this object, and a changed value reaches only code that is compiled against it again.
 */
object ApiUrlConst {
    /**
     * Paths have no leading slash. Resolved as a relative URL against BASE_API_URL, which ends in
     * "api/", "front/add/account" becomes ".../api/front/add/account", while a leading slash would
     * replace the api/ segment.
     */
    const val ADD_ACCOUNT_URL = "front/add/account"//添加提现账号
    const val ADDRESS_TO_ID_URL: String = "front/address/edit"
    const val DEFAULT_ADDRESS_URL: String = "front/address/default"
    /**
     * Answer actions come in add and undo pairs (collect/uncollect, like/unlike,
     * opposite/unOpposite). The undo path for oppose has a capital O, so copy it exactly rather
     * than build it from the lowercase pattern.
     */
    const val ANSWER_COLLECT_URL: String =
        "front/discovery/ask/collect"//问题回答收藏   /front/discovery/ask/collect
    const val ANSWER_DETAIL_URL: String =
        "front/discovery/ask/details/answer"//问题回答详情   /front/discovery/ask/details/answer
    const val ANSWER_LIKE_URL: String =
        "front/discovery/ask/like"//答案点赞    /front/discovery/ask/like
    const val ANSWER_OPPOSE_URL: String =
        "front/discovery/ask/opposite"//答案反对  /front/discovery/ask/opposite
    const val ANSWER_UNCOLLECT_URL: String =
        "front/discovery/ask/uncollect"//问题回答取消收藏   /front/discovery/ask/uncollect
    const val ANSWER_UNLIKE_URL: String =
        "front/discovery/ask/unlike"//答案取消点赞   /front/discovery/ask/unlike
    const val ANSWER_UNOPPOSE_URL: String =
        "front/discovery/ask/unOpposite"//答案取消反对    /front/discovery/ask/unOpposite
    const val ANSWER_USER_URL: String =
        "front/discovery/user/answerUser/list"//问题回答用户列表    /front/discovery/user/answerUser/list
    /**
     * The trailing slash lets a path segment be appended directly, e.g. APP_UPDATE_URL + "7" gives
     * "front/version/app/getVersion/7".
     */
    const val APP_UPDATE_URL: String = "front/version/app/getVersion/"// app版本
    const val ART_COLLECT_URL: String = "front/discovery/article/collect"// 收藏文章
    const val ART_DETAIL_URL: String = "front/discovery/article/details"// 资讯详情
    /**
     * Article, question and comment likes use the dz/undz pair, while answers and dynamics use
     * like/unlike, so a path copied from one group does not fit the other.
     */
    const val ART_LIKE_URL: String = "front/discovery/article/dz"// 文章点赞
    const val ART_LIST_URL: String = "front/article/hot/page/list"// 资讯列表
    const val ART_OPPOSE_URL: String = "front/discovery/article/opposite"// 文章反对
    const val ART_UNCOLLECT_URL: String = "front/discovery/article/uncollect"// 取消收藏文章
    const val ART_UNLIKE_URL: String = "front/discovery/article/undz"// 文章取消点赞
    const val ART_UNOPPOSE_URL: String = "front/discovery/article/unOpposite"// 文章取消反对
    const val BLOCK_LIST_URL: String = "front/user/blacklist/list"// 获取黑名单列表
    const val BLOCK_REMOVE_URL: String = "front/user/blacklist/remove"// 去除黑名单
    const val BLOCK_USER_URL: String = "front/user/blacklist/join"// 拉黑名单
    const val CHANGE_PHONE_URL: String = "front/discovery/user/update/binding"// 更换手机号
    const val CHECK_QUESTION_URL: String = "front/discovery/ask/check/name"// 检测是否可以提问
    const val CITY_URL: String = "front/city/list"// 城市列表
    const val COMMEND_LIKE_URL: String = "front/discovery/articlereply/dz"// 评论点赞
    const val COMMEND_UNLIKE_URL: String = "front/discovery/articlereply/undz"// 取消评论点赞
    const val COMMISSION_LIST_URL: String = "front/spread/commission/detail"// 可提现总额明细
    const val CONFIG_URL: String = "front/config/get"// 系统配置项
    const val CREATION_CONTENT_URL: String = "front/discovery/user/creation"// 创作内容饼状图
    const val CREATION_EARNINGS_LIST_URL: String = "front/discovery/user/data"// 个人主页创作收益总数及列表
    const val CREATION_RULE_URL: String = "front/discovery/user/rights"// 创作规则
    const val DEL_COMMEND_URL: String = "front/discovery/articlereply/delete"// 删除评论

    /**
     * by lazy builds the string on its first read and returns the same instance after that;
     * Kotlin's default lazy mode synchronizes that first read across threads. The trailing slash
     * lets the relative constants resolve beneath api/.
     */
    val BASE_API_URL: String  by lazy {
        "https://api.winecircle.example/api/"
    }

    /**
     * The only mutable member. The properties below capture its value once, during object
     * initialization, while functions such as URLMALL read it on every call. If BASE_URL is later
     * set to another host, URL_AGREEMENT still starts with the first host, but SGIN_URL() returns
     * the new one.
     */
    var BASE_URL: String = "https://m.winecircle.example/"

    /**
     * Initializers run in declaration order, so BASE_URL must stay above this line and
     * URL_AGREEMENT above the properties that extend it. The query is left open after name=, and
     * each agreement property appends a page name as raw text, e.g. URL_USER_AGREEMENT ends in
     * "help_detail/index?name=用户协议".
     */
    val URL_AGREEMENT: String = BASE_URL + "pages/users/help_detail/index?name="
    /**
     * Everything after "#" is a URL fragment, so the name= value here is not sent to the server
     * and only the loaded page sees it.
     */
    val URL_USER_SDK: String = BASE_URL + "static/html/pc.html#/pages/users/help_detail/index?name="
    val URL_SHARE_QR: String = BASE_URL + "pages/index/index?"
    val URL_USER_AGREEMENT: String = URL_AGREEMENT + "用户协议"
    val USER_INVITE_AGREEMENT: String = URL_AGREEMENT + "邀请活动"
    val SDK_AGREEMENT: String = URL_AGREEMENT + "第三方SDK收集使用信息说明"
    val URL_PRIVATE_AGREEMENT: String = URL_AGREEMENT + "隐私政策"
    val URL_INTEGRAL_RULE: String = URL_AGREEMENT + "积分规则"
    val RECOMMEND_INTEGRAL_RULE: String = URL_AGREEMENT + "佣金规则"
    /**
     * userInfo() is read twice each time this value is read. The uid and invitationCode therefore
     * follow the current login. The value starts with "&", so it belongs after a query that is
     * already open.
     */
    val PLATFORM: String
        get() = "&platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}"

    /**
     * The template "$URL_SHARE_QR" yields a string equal to URL_SHARE_QR, which ends in "?".
     * Appending PLATFORM, which starts with "&", would give
     * "...pages/index/index?&platform=Android&spread=...".
     */
    val recommendPosterUrl: String = "$URL_SHARE_QR"
    /**
     * Each share address ends in "id=", so only the id needs to be appended, e.g.
     * DYNAMIC_SHARE_URL + 42 ends in "pages/dynamic/info?id=42". Like the other properties, these
     * keep the BASE_URL seen at initialization.
     */
    val TOPIC_SHARE_URL: String = BASE_URL + "pages/topic/topicInfo/index?id="
    val DYNAMIC_SHARE_URL: String = BASE_URL + "pages/dynamic/info?id="
    val QUESTION_SHARE_URL: String = BASE_URL + "pages/quesition/askInfo/index?id="
    val ART_SHARE_URL: String = BASE_URL + "pages/article/articleInfo?id="
    val PRODUCT_DETAIL_URL: String = BASE_URL + "pages/goods/goods_details/index?id="
    /**
     * Builds the address from the current BASE_URL on each call and logs it with Timber at debug
     * level. Timber writes nothing unless a tree has been planted.
     */
    fun URLMALL(): String {
        val urlMall = BASE_URL + "pages/shopping/shopping"
        Timber.d("urlMall::::" + urlMall)
        return urlMall
    }
    fun SGIN_URL(): String = BASE_URL + "pages/users/user_sgin/index"
    fun MALL_ORDER_URL(): String =
        BASE_URL + "pages/users/order_list/index" //我的 订单消息
    /**
     * This address already carries a query (type=1), so any further parameter must start with "&",
     * the form PLATFORM has.
     */
    fun MALL_LOTTERY_URL(): String =
        BASE_URL + "pages/users/user_sgin/signLottery?type=1" //我的 每日抽奖
    fun MALL_INTEGRAL_URL(): String =
        BASE_URL + "pages/integral/home/index" //我的 我的积分
    fun MALL_CAR_URL(): String =
        BASE_URL + "pages/order_addcart/order_addcart" //我的 购物车
    fun MALL_ADDRESS_URL(): String =
        BASE_URL + "pages/users/user_address_list/index" //我的 收货地址
    fun MALL_RECOMMEND_URL(): String =
        BASE_URL + "pages/users/user_spread_user/index" //我的 我的推广
    fun MALL_COLLECT_URL(): String =
        BASE_URL + "pages/users/user_goods_collection/index" //我的 我的收藏
    fun MALL_TICKET_URL(): String =
        BASE_URL + "pages/users/user_coupon/index" //我的 我的优惠券
    fun MALL_OPERATION_URL(): String =
        BASE_URL + "pages/activity/spree/index" //我的 运营活动
    fun MALL_PRICE_URL(): String =
        BASE_URL + "pages/goods/goods_search/index" //我的 商品搜索
    fun GIFT_URL(): String = BASE_URL + "pages/users/shareCode/index" //我的 点击礼包
    /**
     * These share prefixes end in a slash, so the id goes in as a path segment, unlike the "?id="
     * properties above. Because they are functions, they reflect the current BASE_URL.
     */
    fun SHARE_DYNAMIC_URL(): String = BASE_URL + "dynamicInfo/" //动态分享链接
    fun SHARE_ART_URL(): String = BASE_URL + "articleInfo/" //文章分享链接
    fun SHARE_TOPIC_URL(): String = BASE_URL + "topicInfo/" //话题分享链接
    fun SHARE_ASK_URL(): String = BASE_URL + "askInfo/" //提问分享链接
    fun SHARE_ANSWER_URL(): String = BASE_URL + "anwserInfo/" //提问回答分享链接
    /**
     * Returns a relative path with no host, the same path that GIFT_URL() puts after BASE_URL.
     */
    fun WX_QR_URL(): String = "pages/users/shareCode/index" //点击礼包 小程序二维码path
    /**
     * Each focus path here has an unfocus counterpart among the UNFOLLOW_ constants further down,
     * and the two differ only in the last segment.
     */
    const val FOLLOW_QUESTION_URL: String = "front/discovery/ask/focus"// 关注问题
    const val FOLLOW_TOPIC_URL: String = "front/discovery/topic/focus"// 关注话题
    const val FOLLOW_USER_URL: String = "front/discovery/user/focus"// 关注用户
    const val GET_BY_CODE_URL: String = "front/discovery/activity/getByCode"// 根据活动码获取活动
    const val HOBBY_URL: String = "front/discovery/login/hobby"// 兴趣接口
    const val HOBBY_UPLOAD_URL: String = "front/discovery/login/complete/info"// 完善资料接口
    const val HOT_DYNAMIC_URL: String = "front/discovery/index/hot/dynamic/list"// 动态
    const val HOT_LIST_URL: String = "front/discovery/ask/list"// 热门问题列表
    const val HOT_TOPIC_URL: String = "front/discovery/topic/list"// 热门话题列表
    const val INTEGRAL_LIST_URL: String = "front/integral/list"// 积分明细列表
    const val INVITE_ALL_USER_URL: String = "front/discovery/invite/batch/user"// 约吧首页批量聊可邀请用户
    const val INVITE_BIND_URL: String = "front/discovery/user/bind"// 约吧绑定信息
    const val INVITE_URL: String = "front/discovery/user/invitationCode"// 我的邀请码
    const val INVITE_USER_URL: String = "front/discovery/invite/user"// 约吧首页用户列表
    /**
     * Permanent account removal is under front/removal, apart from LOGOUT_URL under the discovery
     * login prefix, so the two are separate endpoints.
     */
    const val LOGOUT_PERMANENT_URL: String = "front/removal/user"// 永久注销账号
    const val LOGOUT_URL: String = "front/discovery/login/logout"// 退出登录
    const val MAIN_CHECK_FOLLOW: String = "front/discovery/index/is/concern"// 检测是否有关注的内容
    const val MAIN_FOLLOW_LIMIT_LIST_URL: String = "front/discovery/index/concern/limit"// 关注底部精选数据
    const val MAIN_FOLLOW_LIST_URL: String = "front/discovery/index/concern/limitData"// 关注的内容
    const val MAIN_FOLLOW_USER_URL: String = "front/discovery/index/concern/user"// 关注用户
    const val MAIN_RECOMMEND_LIST_URL: String = "front/discovery/index/concern/paddingData"// 注册时第一次刷新
    const val MAIN_RECOMMEND_TOPIC_URL: String = "front/discovery/index/recommend/topic"// 推荐话题
    const val MAIN_RECOMMEND_USER_URL: String = "front/discovery/index/recommend/user"// 推荐用户
    const val MESSAGE_LIST_URL: String = "front/discovery/invite/unread/message/list"// 消息列表
    const val MESSAGE_UNREAD_URL: String = "front/discovery/invite/unread/message"// 未读数量
    const val MY_ANSWER_URL: String = "front/discovery/ask/my/answer"// 我的回答
    const val MY_COLLECT_URL: String = "front/discovery/user/collect/list"// 我的收藏
    const val MY_FOLLOW_ASK_URL: String = "front/discovery/ask/ask/list"// 我关注的提问
    const val MY_FOLLOW_TOPIC_URL: String = "front/discovery/topic/topic/list"// 我关注的话题
    const val MY_FOLLOW_USER_URL: String = "front/discovery/user/friend/list"// 我关注的用户
    const val PERSONAL_CENTER_URL: String = "front/discovery/user/personal/center"// 个人主页
    const val PERSONAL_PUBLISH_URL: String = "front/discovery/user/personal/center/limit"// 发布内容
    const val POP_RECORD_URL: String = "front/discovery/index/spree/popRecord"// spree弹窗规则
    const val PRODUCT_TOPIC_URL: String = "front/products"// 商品列表

    const val PRODUCT_URL: String = "front/discovery/product/list"//专辑列表

    const val PUBLISH_ART_URL: String = "front/discovery/article/save"// 发布文章
    const val DRAFT_SAVE: String = "front/discovery/article/draft/save"// 存草稿
    const val DRAFT_LIST_SAVE : String ="front/discovery/article/draft/list"//草稿箱列表
    const val DRAFT_LIST_DELETE : String ="front/discovery/article/draft/delete"//删除草稿箱列表
    const val DRAFT_UPDATE_SAVE : String ="front/discovery/article/draft/update"//修改草稿箱列表

    const val PUBLISH_DYNAMIC_URL: String = "front/discovery/dynamic/save"// 发布动态
    const val PUBLISH_DYNAMIC_UPDATE_URL: String = "front/discovery/dynamic/update"// 修改动态
    const val PUBLISH_QUESTION_URL: String = "front/discovery/ask/save"// 发布提问

    /**
     * Comment submission shares the articlereply prefix with comment liking, listing and deletion,
     * even though the name speaks of questions.
     */
    const val QUESTION_COMMEND_URL: String = "front/discovery/articlereply/save"// 提交评论

    const val PUBLISH_UPDATE_QUESTION_URL: String = "front/discovery/ask/update"// 修改提问
    /**
     * QA_DELETE_URL and DYNAMIC_DELETE_URL hold the same path, so both deletions go to the article
     * delete endpoint.
     */
    const val QA_DELETE_URL: String = "front/discovery/article/delete"// 删除问题或文章动态
    const val QUESTION_ANSWER_COMMEND_LIST_URL: String = "front/discovery/articlereply/info"// 回答评论列表
    const val QUESTION_ANSWER_COMMEND_URL: String = "front/discovery/articlereply/content/reply"// 评论回复列表
    const val DYNAMIC_COMMEND_URL: String = "front/discovery/dynamic/details/reply" // 评论动态列表
    const val QUESTION_DETAIL_URL: String = "front/discovery/ask/details"// 问答详情
    const val QUESTION_FOLLOW_LIST_URL: String = "front/discovery/ask/question/user"// 关注问题列表
    const val DYNAMIC_LIKE_URL: String = "front/discovery/dynamic/like"// 点赞动态
    const val DYNAMIC_UNLIKE_URL: String = "front/discovery/dynamic/unlike"// 取消点赞动态
    const val DYNAMIC_DETAIL_URL: String = "front/discovery/dynamic/details"// 动态详情
    const val DYNAMIC_DELETE_URL: String = "front/discovery/article/delete"// 删除动态
    const val QUESTION_LIKE_URL: String = "front/discovery/ask/dz"// 提问点赞
    const val QUESTION_UNLIKE_URL: String = "front/discovery/ask/undz"// 提问取消点赞

    const val RECOGNITION_IMG_URL: String = "front/third/ai/image/redWine"// 图片识别
    const val RECOMMEND_BANNER_URL: String = "front/user/spread/banner"// 推广人海报
    const val RECOMMEND_LIST_URL: String = "front/spread/people"// 推广人列表
    const val RECOMMEND_USER_URL: String = "front/spread/people/count"// 推广人数量
    const val REPOST_LIST_URL: String = "front/discovery/article/report/list"// 获取举报选项
    const val REPOST_URL: String = "front/report/save"// 举报
    const val SEARCH_FRIENDS_URL: String = "front/discovery/user/search/user"// 好友搜索匹配用户
    const val SEARCH_LIST_URL: String = "front/discovery/index/search"// 所有搜索列表
    const val SIGN_USER_URL: String = "front/user/sign/user"// 推广人昵称头像
    const val SPLASH_URL: String = "front/discovery/index/open/screen"// 开屏页
    const val SPREE_ORDER_URL: String = "front/order/create/activity"// spree生成活动码
    const val SPREE_URL: String = "front/discovery/index/spree/list"// spree弹窗
    const val SUBMIT_TOPIC_URL: String = "front/discovery/topic/save"// 发布话题
    const val TASK_BROWSE_LIST_URL: String = "front/mall/userTask/store/list"// 商家任务列表浏览
    const val TASK_COMPLETE_URL: String = "front/user/task/complete"// 任务完成
    const val TASK_INFO_URL: String = "front/user/task/getTaskInfo"// 任务详情
    const val TASK_LIST_URL: String = "front/user/task/list"// 任务列表
    /**
     * TOPIC_DETAIL_URL ends in a slash to take an appended segment, and TOPIC_INFO_URL extends the
     * same path with "ask/", also ending in a slash.
     */
    const val TOPIC_DETAIL_URL: String = "front/discovery/topic/info/"// 获取话题详情

    const val TOPIC_INFO_URL: String = "front/discovery/topic/info/ask/"// 获取话题关注数量
    const val TOPIC_RECOMMEND_FRIENDS_URL: String = "front/discovery/user/friends/list"// 话题首页推荐用户列表

    const val UNFOLLOW_QUESTION_URL: String = "front/discovery/ask/unfocus"// 取消关注问题
    const val UNFOLLOW_TOPIC_URL: String = "front/discovery/topic/unfocus"// 取消关注话题
    const val UNFOLLOW_USER_URL: String = "front/discovery/user/unfocus"// 取消关注用户
    const val UPDATE_ART_URL: String = "front/discovery/article/update"// 修改文章
    const val UPDATE_TOPIC_URL: String = "front/discovery/topic/update"// 修改话题
    const val UPDATE_USER_URL: String = "front/discovery/user/update"// 更新用户资料
    /**
     * The multi-image and single-image uploads differ only in the final segment, images versus
     * image.
     */
    const val UPLOAD_IMGS_URL: String = "front/discovery/upload/images"// 上传多张图片
    const val UPLOAD_IMG_URL: String = "front/discovery/upload/image"// 上传单张图片
    const val UPLOAD_VIDEO_URL: String = "front/discovery/upload/video"// 上传视频
    /**
     * The three login paths share the front/discovery/login prefix with LOGOUT_URL, HOBBY_URL and
     * HOBBY_UPLOAD_URL.
     */
    const val URL_ONE_AUTH_SMS: String = "front/discovery/login/one/click"// 一键登录
    const val URL_SEND_SMS: String = "front/discovery/login/send/code"// 发送验证码
    const val URL_SMS_LOGIN: String = "front/discovery/login/code"// 手机号登录
    const val USER_AD_URL: String = "front/discovery/index/mer/activities"// 发现页运营活动
    const val VIDEO_LIST_URL: String = "front/discovery/index/dynamic/video/list"// 视频列表

    const val USER_CENTER_TOPIC_LIST_URL: String = "front/discovery/user/personal/center/limit/topic"// 发布话题title列表
    const val DISCOVERY_HEADER_URL: String = "front/discovery/index/discovery/header"// 发现页顶部
    /**
     * Withdrawal paths are spread over several prefixes: account lookup and cash withdrawal under
     * front/extract, adding an account under front/add, and commission under front/commission and
     * front/spread.
     */
    const val USER_COMMISSION_URL: String = "front/commission"// 获取用户返多少佣金
    const val WALLET_ACCOUNT_URL: String = "front/extract/user"//获取用户的账号
    const val WALLET_WITHOUT_URL: String = "front/extract/cash"//提现
    const val DISCOVERY_LIMIT_URL: String = "front/discovery/index/discovery/limit"// 发现底部精选数据
    const val USER_INFO_URL: String = "front/discovery/user/info"// 获取用户信息
    /**
     * USER_INTEGRAL_URL and INTEGRAL_LIST_URL share the front/integral prefix and differ only in
     * the last segment.
     */
    const val USER_INTEGRAL_URL: String = "front/integral/user"// 用户积分
}
