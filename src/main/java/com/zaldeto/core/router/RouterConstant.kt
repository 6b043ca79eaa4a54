/*
 * Holds the route path strings and the shared extra keys that pages use when navigating through
 * the router and passing data along. LoginInterceptorImpl matches some of these paths by exact
 * string, so changing a value changes which pages need login. Nothing here is computed: each entry
 * is a compile-time constant inlined at its use sites.
 */
package com.zaldeto.core.router

/**
 * @description Router key、url实体
 *
 */
object RouterConstant {
    /**
     * Every path starts with a slash and has at least two segments, and ARouter takes the first
     * segment as the route group. None of the LOGIN_ paths is in the interceptor's list, so they
     * stay reachable when logged out.
     */
    const val LOGIN_AUTH_PAGE = "/login/auth"
    const val LOGIN_CODE_PAGE = "/login/bind"
    const val LOGIN_EDIT_PAGE = "/login/edit"
    const val LOGIN_SELECT_LIKE_PAGE = "/login/select/like"
    const val LOGIN_TRANSIT_PAGE = "/login/transit"
    const val MAIN_PAGE = "/main/main"
    const val MAIN_RECOGNITION_PAGE = "/recognition/main"
    const val MAIN_USER_SQUARE_PAGE = "/square/main"
    const val MAIN_SEARCH_PAGE = "/search/main"
    const val MAIN_HOT_DYNAMIC_PAGE = "/hot/dynamic"
    const val MAIN_ART_RANK_PAGE = "/rank/art"
    const val MAIN_ANSWER_RANK_PAGE = "/rank/answer"
    const val MAIN_TOPIC_RANK_PAGE = "/rank/topic"
    const val MAIN_INVITE_PAGE = "/invite/main"
    const val RECOGNITION_RESULT_PAGE = "/recognition/result"
    const val ZHIHU_PUBLISH_PAGE = "/zhihu/publish" //发布选择页
    const val ZHIHU_SELECT_PRODUCT_PAGE = "/zhihu/select/product"
    const val ZHIHU_SELECT_MEDIA_PAGE = "/zhihu/select/media"
    const val ZHIHU_PUBLISH_ART_PAGE = "/zhihu/art/publish" //发布文章
    const val ZHIHU_PUBLISH_QUESTION_PAGE = "/zhihu/question/publish"
    const val ZHIHU_PUBLISH_ANSWER_PAGE = "/zhihu/answer/publish" //发布回答
    const val ZHIHU_PUBLISH_DYNAMIC_PAGE = "/zhihu/dynamic/publish"
    const val ZHIHU_PUBLISH_TOPIC_PAGE = "/zhihu/topic/publish"
    /**
     * The login interceptor checks this path, but not the provider path on the next line, which
     * shares the same first two segments.
     */
    const val ZHIHU_DRAFT_PAGE = "/zhihu/deaft/main" //草稿箱
    const val ZHIHU_DRAFT_SAVE_PROVIDER = "/zhihu/deaft/provider"
    const val ZHIHU_PAGE = "/zhihu/main" //知乎
    const val ZHIHU_QUESTION_DETAIL_PAGE = "/zhihu/question/detail"
    const val ZHIHU_QUESTION_FOLLOW_PAGE = "/zhihu/question/follow"
    const val ZHIHU_ANSWER_DETAIL_PAGE = "/zhihu/answer/detail"
    const val ZHIHU_ART_DETAIL_PAGE = "/zhihu/art/detail"
    const val ZHIHU_DYNAMIC_DETAIL_PAGE = "/zhihu/dynamic/detail"
    const val ZHIHU_TOPIC_DETAIL_PAGE = "/zhihu/topic/detail"
    const val ZHIHU_VIDEO_PAGE = "/zhihu/video"
    const val ZHIHU_SINGLE_VIDEO_PAGE = "/zhihu/single/video"
    const val ZHIHU_INVITE_SEARCH_PAGE  = "/zhihu/invite/search"
    //邀请用户
    const val ZHIHU_INVITE_USER_PAGE = "/zhihu/invite/user"
    const val UC_PHONE_PAGE = "/uc/phone"
    const val UC_PHONE_CODE_PAGE = "/uc/phone/code"
    const val UC_ABOUT_PAGE = "/uc/about"
    const val UC_INVITE_PAGE = "/uc/invite"
    const val UC_INVITE_WRITE_PAGE = "/uc/invite/edit"
    /**
     * UC_CREATION_PAGE needs login, while UC_CREATION_EARNINGS_PAGE does not appear in the
     * interceptor, because matching is on the full path.
     */
    const val UC_CREATION_PAGE = "/uc/creation"
    const val UC_CREATION_EARNINGS_PAGE = "/uc/creation/earnings"
    const val UC_POSTER_PAGE = "/uc/poster"
    /**
     * Unlike most UC_ entries, these three paths start with /home, as does UC_INFO_PAGE.
     */
    const val UC_COLLECT_PAGE = "/home/collect"
    const val UC_FOLLOW_PAGE = "/home/follow"
    const val UC_FANS_PAGE = "/home/fans"
    const val UC_RECOMMEND_PAGE = "/uc/recommend"
    const val UC_MESSAGE_PAGE = "/uc/message"
    const val UC_MESSAGE_INVITE_PAGE = "/uc/message/invite"
    const val UC_MESSAGE_SYSTEM_PAGE = "/uc/message/system"
    const val UC_SETTING_PAGE = "/uc/setting"
    /**
     * This path is interrupted for logged-out users by its own branch in the interceptor, while
     * UC_SETTING_PAGE is in the shared list. The settings child paths below are not checked.
     */
    const val UC_SETTING_MAIN_PAGE = "/uc/setting/main"
    const val UC_SETTING_NAME = "/uc/setting/name"
    const val UC_SETTING_INTRODUCTION = "/uc/intro"
    const val UC_SETTING_LIKE = "/uc/setting/like"
    const val UC_SETTING_CITY = "/uc/setting/city"
    const val UC_WITHOUT_PAGE = "/uc/without"
    const val UC_WITHOUT_INFO_PAGE = "/uc/without/info"
    const val UC_WALLET_PAGE = "/uc/wallet"
    const val UC_WALLET_INFO_PAGE = "/uc/wallet/info"
    const val UC_BLOCK_LIST = "/uc/block"
    const val UC_CHANGE_PHONE_PAGE = "/uc/change/phone"
    const val TASK_BROWSE_PAGE = "/task/browse"
    const val UC_INTEGRAL_PAGE = "/uc/integral"
    const val COMMUNITY_SELECT_MEDIA_PAGE = "/community/select/media"
    /**
     * H5_PAGE is not gated by the login interceptor, whereas OPERATION_H5 is.
     */
    const val H5_PAGE = "/web/h5"
    const val OPERATION_H5 = "/operation/h5"
    const val OPERATION_ACTIVITY_PROVIDER = "/operation/activity/provider"
    const val UC_INFO_PAGE = "/home/info"
    const val SELECT_COVER_PAGE = "/select/conver"
    const val UC_INFO_PROVIDER = "/uc/info/provider"
    //通用数据传输参数
    const val PARAMETER_INT_LIST = "PARAMETER_INT_LIST"
    const val PARAMETER_LIST = "PARAMETER_LIST"
    const val PARAMETER_TITLE = "PARAMETER_TITLE"
    const val PARAMETER_ID = "PARAMETER_ID"
    const val PARAMETER_KEY = "PARAMETER_KEY"
    const val PARAMETER_TYPE = "PARAMETER_TYPE"
    const val PARAMETER_POSITION = "PARAMETER_POSITION"
    const val PARAMETER_MAX = "PARAMETER_MAX"
    const val PARAMETER_MAX_NUM = "PARAMETER_MAX_LIST"
    const val PARAMETER_MODEL = "PARAMETER_MODEL"
    const val PARAMETER_MODEL2 = "PARAMETER_MODEL_2"
    const val PARAMETER_URL = "PARAMETER_URL"
    const val PARAMETER_TIME = "PARAMETER_TIME"
    const val PARAMETER_BOOL = "PARAMETER_BOOL"
    const val PARAMETER_COUNT = "PARAMETER_COUNT"
    const val PARAMETER_MORE = "PARAMETER_MORE"
    const val PARAMETER_LIMIT = "PARAMETER_LIMIT"
    /**
     * intent 传值key
     */
    const val INTENT_DATA = "INTENT_DATA"
    //业务id
    const val BUSINESS_ID  = "BUSINESS_ID"
    //业务来源id
    const val SOURCE_ID  = "SOURCE_ID"

    /**
     * Unlike the keys above, this value is lower-case and differs from its constant name.
     */
    const val PARAMETER_MEDIA_ARRAY = "common_media_array"
}
