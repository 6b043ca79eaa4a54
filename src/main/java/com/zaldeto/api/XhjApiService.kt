/*
 * Wraps the app's server endpoints in one stateless singleton, each member turning its arguments
 * into one RxHttp request. Most members fill an ArrayMap, attach it with addAll to a get,
 * postForm, postJson or deleteForm request, parse the body through toResponse and suspend on
 * await. A network or parse failure surfaces as an exception from that await to the calling
 * coroutine. A few members return a cold Observable or an unsent RxHttpFormParam, so nothing is
 * sent until the caller subscribes or executes it. The only outside state read is the current
 * user's uid in recognitionImage.
 */
package com.zaldeto.api

import android.util.ArrayMap

import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.response.AdMineEntity
import com.zaldeto.model.response.AddressEntity
import com.zaldeto.model.response.AdsEntity
import com.zaldeto.model.response.AiRecognitionEntity
import com.zaldeto.model.response.AppDataConfigEntity
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.model.response.BannerEntity
import com.zaldeto.model.response.BlockUserEntity
import com.zaldeto.model.response.BrowseModelEntity
import com.zaldeto.model.response.CityEntity
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.response.CommissionEntity
import com.zaldeto.model.response.CommissionWaterListEntity
import com.zaldeto.model.response.CreationCenterEntity
import com.zaldeto.model.response.CreationEarningsEntity
import com.zaldeto.model.response.CreationRuleEntity
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.DraftDynamicEntity
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FileEntity
import com.zaldeto.model.response.FollowUser
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ImageInfoEntity
import com.zaldeto.model.response.IntegralInfoEntity
import com.zaldeto.model.response.InviteUser
import com.zaldeto.model.response.InviteUserEntity
import com.zaldeto.model.response.MessageInfoEntity
import com.zaldeto.model.response.MessageNumEntity
import com.zaldeto.model.response.PosterEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.response.QuestionAnswerEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.response.QuestionFollowUser
import com.zaldeto.model.response.QuestionRepetitionEntity
import com.zaldeto.model.response.RecommendTotalEntity
import com.zaldeto.model.response.RecommendUserEntity
import com.zaldeto.model.response.ReportEntity
import com.zaldeto.model.response.SearchEntity
import com.zaldeto.model.response.SearchUserEntity
import com.zaldeto.model.response.SignEntity
import com.zaldeto.model.response.SubmitAddressEntity
import com.zaldeto.model.response.TaskBrowseEntity
import com.zaldeto.model.response.TaskMainEntity
import com.zaldeto.model.response.TipAdEntity
import com.zaldeto.model.response.TopicDetailEntity
import com.zaldeto.model.response.UserCenterTopEntity
import com.zaldeto.model.response.UserInfoEntity
import com.zaldeto.model.response.UserIntegralEntity
import com.zaldeto.model.response.UserResponse
import com.zaldeto.model.response.WalletInfoEntity
import com.zaldeto.model.user.XHJUserHelper

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.util.ArrayList

import rxhttp.RxHttp
import rxhttp.RxHttpFormParam
import rxhttp.asResponse
import rxhttp.toClass
import rxhttp.toResponse
import rxhttp.toStr

/**
 * Holds no fields, so every call builds a fresh request. Two calls in a row share nothing here,
 * and the order of calls matters only to the server.
 */
object XhjApiService {

    /**
     * Takes no parameters and sends a plain GET. The body goes through toResponse, which is the
     * same parsing path most members below use.
     */
    suspend fun obtainConfig(): AppDataConfigEntity {
        val post = RxHttp.get("front/config/get")
        return post.toResponse<AppDataConfigEntity>().await()
    }


    /**
     * The full generic type List<CityEntity> goes to the reified toResponse, so the element type
     * survives erasure and each JSON element becomes a CityEntity.
     */
    suspend fun obtainCity(): List<CityEntity> {
        val post = RxHttp.get("front/city/list")
        return post.toResponse<List<CityEntity>>().await()
    }

    /**
     * Only this call sets its own timeouts: 1000 ms each for connecting, reading and writing. If
     * the server answers after 1.5 s, the read times out and await throws rather than waiting for
     * the client's default timeouts.
     */
    suspend fun requestAds(): AdsEntity {
        val post =
            RxHttp.get("front/discovery/index/open/screen").connectTimeout(1000).readTimeout(1000)
                .writeTimeout(1000)
        return post.toResponse<AdsEntity>().await()
    }

    /**
     * The version code goes into the path, not the query. For example, 42 requests
     * front/version/app/getVersion/42.
     */
    suspend fun obtainAppVersion(versionCode: Int): AppInfoEntity {
        val post = RxHttp.get("front/version/app/getVersion/$versionCode")
        return post.toResponse<AppInfoEntity>().await()
    }

    /**
     * Sends phone and country code as form fields. replace removes every '+' from the country
     * code, so "+44" is sent as "44". The phone number goes unchanged.
     */
    suspend fun obtainPhoneCode(phone: String, countryCode: String): String {
        val post = RxHttp.postForm("front/discovery/login/send/code")
            .add("phone", phone)
            .add("countryCode", countryCode.replace("+", ""))
        return post.toResponse<String>().await()
    }

    /**
     * Posts a JSON object. The code argument goes under the key captcha, and ArrayMap key order
     * has no effect on the JSON object the server reads.
     */
    suspend fun codeLogin(phone: String, code: String): UserResponse {
        val param = ArrayMap<String, Any>()
        param["captcha"] = code
        param["phone"] = phone
        val post = RxHttp.postJson("front/discovery/login/code").addAll(param)
        return post.toResponse<UserResponse>().await()
    }

    /**
     * Unlike codeLogin, the token is sent as a form field rather than in a JSON body. Both return
     * the same UserResponse type.
     */
    suspend fun oneAuthnLogin(token: String): UserResponse {
        val param = ArrayMap<String, Any>()
        param["token"] = token
        val post = RxHttp.postForm("front/discovery/login/one/click").addAll(param)
        return post.toResponse<UserResponse>().await()
    }

    /**
     * Plain GET with no parameters. The reply is parsed as a list of HobbyEntity.
     */
    suspend fun obtainHobbyData(): List<HobbyEntity> {
        val post = RxHttp.get("front/discovery/login/hobby")
        return post.toResponse<List<HobbyEntity>>().await()
    }

    /**
     * Returns the same UserInfoEntity type that uploadUserInfo takes, so a caller can fetch the
     * profile, change fields and send the object back.
     */
    suspend fun obtainUserInfo(): UserInfoEntity {
        val post = RxHttp.get("front/discovery/user/info")
        return post.toResponse<UserInfoEntity>().await()
    }

    /**
     * GET with no parameters. It returns one AdMineEntity, not a list.
     */
    suspend fun obtainUserPageAd(): AdMineEntity {
        val post = RxHttp.get("front/discovery/index/mer/activities")
        return post.toResponse<AdMineEntity>().await()
    }

    /**
     * Sends a GET with no body. The result is whatever string toResponse pulls from the reply.
     */
    suspend fun logout(): String {
        val post = RxHttp.get("front/discovery/login/logout")
        return post.toResponse<String>().await()
    }

    /**
     * Calls a different endpoint from logout. It is also a parameterless GET that returns a
     * string.
     */
    suspend fun logoutPermanent(): String {
        val post = RxHttp.get("front/removal/user")
        return post.toResponse<String>().await()
    }

    /**
     * Each field is sent only when it carries a value: sex -1 is left out, a null or blank
     * spreadUid is left out, and an empty hobby list is left out. For example, sex=1, spreadUid="
     * " and hobby=[] give a body of only {"sex":1}.
     */
    suspend fun uploadHobbyData(sex: Int, spreadUid: String?, hobby: ArrayList<Int>): String {
        val param = ArrayMap<String, Any>()
        if (sex != -1) {
            param["sex"] = sex
        }
        if (!spreadUid.isNullOrBlank()) {
            // isNullOrBlank has a contract, so spreadUid is smart-cast to String in this branch.
            // It goes to the server under the key invitationCode.
            param["invitationCode"] = spreadUid
        }
        if (hobby.isNotEmpty()) {
            param["hobby"] = hobby
        }
        val post = RxHttp.postJson("front/discovery/login/complete/info").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Builds a multipart form with two fixed text fields, model "user" and pid "7", plus the file
     * under the part name multipart. Nothing here checks that the path exists.
     */
    suspend fun uploadImage(path: String): FileEntity {
        val post =
            RxHttp.postForm("front/discovery/upload/image")
                .add("model", "user")
                .add("pid", "7")
                .addFile("multipart", File(path))
        return post.toResponse<FileEntity>().await()
    }

    /**
     * Builds exactly the same request as uploadImage but does not send it. The caller gets the
     * RxHttpFormParam and must run it, so nothing goes out until then.
     */
    fun uploadImageToFlow(path: String): RxHttpFormParam {
        val post =
            RxHttp.postForm("front/discovery/upload/image")
                .add("model", "user")
                .add("pid", "7")
                .addFile("multipart", File(path))
        return post


    }

    /**
     * Uses the plural images endpoint and adds the paths as files under the one part name
     * multipart. Like uploadImageToFlow, it returns the request unsent.
     */
    fun uploadMultipartImageToFlow(paths: List<String>): RxHttpFormParam {
        val post =
            RxHttp.postForm("front/discovery/upload/images")
                .add("model", "user")
                .add("pid", "7")
                .addFiles("multipart", paths)
        return post
    }


    /**
     * Copies eight profile fields into a JSON body. The entity's hobbyLists property is sent as
     * hobbyList, and keys such as addres and backGround are used exactly as written.
     */
    suspend fun uploadUserInfo(user: UserInfoEntity): String {
        val param = ArrayMap<String, Any>()
        param["avatar"] = user.avatar
        param["addres"] = user.addres
        param["backGround"] = user.backGround
        param["birthday"] = user.birthday
        param["hobbyList"] = user.hobbyLists
        param["intro"] = user.intro
        param["nickname"] = user.nickname
        param["sex"] = user.sex
        val post = RxHttp.postJson("front/discovery/user/update").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * JSON body with the new phone and a captcha, posted to the binding endpoint.
     */
    suspend fun changePhone(phone: String, captcha: String): String {
        val param = ArrayMap<String, Any>()
        param["phone"] = phone
        param["captcha"] = captcha
        val post = RxHttp.postJson("front/discovery/user/update/binding").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Because this is a GET, addAll puts invitationCode into the query string rather than a body.
     */
    suspend fun inviteUserInfo(code: String): InviteUser {
        val param = ArrayMap<String, Any>()
        param["invitationCode"] = code
        val post = RxHttp.get("front/discovery/user/invitationCode").addAll(param)
        return post.toResponse<InviteUser>().await()
    }

    /**
     * The Int argument is sent as the form field byUid. followUser uses the same key for the
     * target user.
     */
    suspend fun inviteBind(code: Int): String {
        val param = ArrayMap<String, Any>()
        param["byUid"] = code
        val post = RxHttp.postForm("front/discovery/user/bind").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * uid goes into the query string. The reply is parsed as a single UserCenterTopEntity.
     */
    suspend fun personalCenter(uid: String): UserCenterTopEntity {
        val param = ArrayMap<String, Any>()
        param["uid"] = uid
        val post = RxHttp.get("front/discovery/user/personal/center").addAll(param)
        return post.toResponse<UserCenterTopEntity>().await()
    }

    /**
     * isFollow is the current state, and the call reverses it: true sends unfocus and false sends
     * focus. For example, a user already followed (isFollow=true) is posted to
     * front/discovery/user/unfocus with byUid set to their id.
     */
    suspend fun followUser(uid: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["byUid"] = uid
        val post = RxHttp.postForm(
            if (isFollow) "front/discovery/user/unfocus" else "front/discovery/user/focus"
        ).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * The parameter named uid is sent as the form field type, not as a user id field.
     */
    suspend fun msgUnRead(uid: String): MessageNumEntity {
        val param = ArrayMap<String, Any>()
        param["type"] = uid
        val post = RxHttp.postForm("front/discovery/invite/unread/message").addAll(param)
        return post.toResponse<MessageNumEntity>().await()
    }

    /**
     * page comes from the caller and the page size is fixed at 20. type is passed through as
     * given.
     */
    suspend fun messageList(page: Int, type: String): HttpListResult<MessageInfoEntity> {
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["type"] = type
        param["limit"] = 20
        val post = RxHttp.postForm("front/discovery/invite/unread/message/list").addAll(param)
        return post.toResponse<HttpListResult<MessageInfoEntity>>().await()
    }

    /**
     * Follows the same rule as followUser: true sends the un-variant of the endpoint (ask/unlike),
     * false sends ask/like. The id goes in the query string of a GET.
     */
    suspend fun likeQuestion(uid: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = uid
        val post =
            RxHttp.get(if (isFollow) "front/discovery/ask/unlike" else "front/discovery/ask/like")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Same toggle as likeQuestion, but on the dynamic endpoints. true sends unlike and false sends
     * like.
     */
    suspend fun likeDynamic(uid: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = uid
        val post =
            RxHttp.get(if (isFollow) "front/discovery/dynamic/unlike" else "front/discovery/dynamic/like")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Toggles the collected state of an ask item. true sends uncollect and false sends collect.
     */
    suspend fun collectAnswer(uid: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = uid
        val post =
            RxHttp.get(if (isFollow) "front/discovery/ask/uncollect" else "front/discovery/ask/collect")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Same collect toggle as collectAnswer, on the article endpoints.
     */
    suspend fun collectArt(uid: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = uid
        val post =
            RxHttp.get(if (isFollow) "front/discovery/article/uncollect" else "front/discovery/article/collect")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * true sends ask/undz and false sends ask/dz. The id goes in the query string.
     */
    suspend fun questionLike(id: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post =
            RxHttp.get(if (isFollow) "front/discovery/ask/undz" else "front/discovery/ask/dz")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Article counterpart of questionLike, using the same true-to-undz mapping.
     */
    suspend fun artLike(id: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post =
            RxHttp.get(if (isFollow) "front/discovery/article/undz" else "front/discovery/article/dz")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Here true selects articlereply/dz and false selects articlereply/undz.
     */
    suspend fun commendLike(id: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post =
            RxHttp.get(if (isFollow) "front/discovery/articlereply/dz" else "front/discovery/articlereply/undz")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * true sends unOpposite and false sends opposite, on the ask endpoints.
     */
    suspend fun answerOppose(id: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post =
            RxHttp.get(if (isFollow) "front/discovery/ask/unOpposite" else "front/discovery/ask/opposite")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Article counterpart of answerOppose, with the same flag mapping.
     */
    suspend fun artOppose(id: String, isFollow: Boolean): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post =
            RxHttp.get(if (isFollow) "front/discovery/article/unOpposite" else "front/discovery/article/opposite")
                .addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * Uses deleteForm, so the id travels as a form field in a DELETE request body rather than in
     * the path.
     */
    suspend fun delCommend(id: String): String {
        val param = ArrayMap<String, Any>()
        param["id"] = id
        val post = RxHttp.deleteForm("front/discovery/articlereply/delete").addAll(param)
        return post.toResponse<String>().await()
    }


    /**
     * 个人中心发布列表
     */
    suspend fun personalPublish(
        userListRequest: UserListRequest,
        page: Int
    ): HttpListResult<DynamicEntity> {
        // page comes from its own argument, not from userListRequest. uid, type and limit come
        // from the request object.
        val param = ArrayMap<String, Any>()
        param["uid"] = userListRequest.uid
        param["page"] = page
        param["type"] = userListRequest.type
        param["limit"] = userListRequest.limit
        val post = RxHttp.get("front/discovery/user/personal/center/limit").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 评论列表
     */
    suspend fun commendList(id: String, page: Int): HttpListResult<CommendEntity> {
        // The id is sent twice: appended straight onto the path and again as a query parameter.
        val param = ArrayMap<String, Any>()
        param["id"] = id
        param["page"] = 1
        param["limit"] = page
        val post = RxHttp.get("front/discovery/articlereply/info$id").addAll(param)
        return post.toResponse<HttpListResult<CommendEntity>>().await()
    }

    /**
     * 发布话题
     */
    suspend fun submitTopic(
        title: String,
        introduction: String,
        productIds: List<Int>
    ): String {
        // productIds is sent as a JSON array, for example [4, 9], and only when it is not empty.
        // Otherwise the key is left out.
        val param = ArrayMap<String, Any>()
        param["title"] = title
        param["introduction"] = introduction
        if (productIds.isNotEmpty()) {
            param["productId"] = productIds
        }
        val post = RxHttp.postJson("front/discovery/topic/save").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 修改话题
     */
    suspend fun updateTopic(
        id: String,
        title: String,
        introduction: String,
        productIds: List<Int>
    ): String {
        // Same body as submitTopic plus the topic id. An empty productIds list leaves the
        // productId key out rather than sending [].
        val param = ArrayMap<String, Any>()
        param["title"] = title
        param["id"] = id
        param["introduction"] = introduction
        if (productIds.isNotEmpty()) {
            param["productId"] = productIds
        }
        val post = RxHttp.postJson("front/discovery/topic/update").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 搜索商品
     */
    suspend fun obtainProduct(keyword: String): String {
        // Returns the parsed body as a String. productList instead returns a typed, paged
        // ProductEntity result.
        val param = ArrayMap<String, Any>()
        param["keyword"] = keyword
        val post = RxHttp.get("front/products").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 关注话题
     */
    suspend fun followTopic(topicId: String, isFollow: Boolean): String {
        // Unlike followUser and followQuestion, true here sends focus and false sends unfocus.
        // Callers therefore pass the state they want, not the current one.
        val param = ArrayMap<String, Any>()
        param["id"] = topicId
        val post = RxHttp.postForm(
            if (isFollow)
                "front/discovery/topic/focus"
            else
                "front/discovery/topic/unfocus"
        ).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 话题详情
     */
    suspend fun topicDetail(topicId: String): TopicDetailEntity {
        // The topic id is a path segment after info/. Nothing is added to the query string.
        val post = RxHttp.get("front/discovery/topic/info/$topicId")
        return post.toResponse<TopicDetailEntity>().await()
    }

    /**
     * 热门话题
     */
    suspend fun hotTopic(userListRequest: HotTopicListRequest): HttpListResult<HotTopicEntity> {
        // Hits the same path as rankTopicList, but sends keyword, page and limit from the request
        // object instead of a hot flag.
        val param = ArrayMap<String, Any>()
        param["keyword"] = userListRequest.keyword
        param["page"] = userListRequest.page
        param["limit"] = userListRequest.limit
        val post = RxHttp.get("front/discovery/topic/list").addAll(param)
        return post.toResponse<HttpListResult<HotTopicEntity>>().await()
    }

    /**
     * 问题-关注列表
     */
    suspend fun questionFollowList(aid: String, page: Int): HttpListResult<QuestionFollowUser> {
        // Filters by aid with a fixed page size of 20. Each row is parsed as QuestionFollowUser.
        val param = ArrayMap<String, Any>()
        param["aid"] = aid
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/ask/question/user").addAll(param)
        return post.toResponse<HttpListResult<QuestionFollowUser>>().await()
    }

    /**
     * 问题-回答列表
     */
    suspend fun questionAnswerList(
        id: String,
        type: String,
        page: Int
    ): HttpListResult<QuestionAnswerEntity> {
        // The id is appended to the path and also sent as a query parameter, next to type, page
        // and a fixed limit of 20.
        val param = ArrayMap<String, Any>()
        param["id"] = id
        param["page"] = page
        param["type"] = type
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/ask/details/answer$id").addAll(param)
        return post.toResponse<HttpListResult<QuestionAnswerEntity>>().await()
    }


    /**
     * 发布问题
     */
    suspend fun publishQuestion(
        id: String? = null,
        uid: String,
        content: String,
        productId: String,
        title: String,
        topic: String
    ): String {
        // A null id selects ask/save and a non-null id selects ask/update. Because the map allows
        // null values, the id key is added in both cases.
        val param = ArrayMap<String, Any?>()
        param["uid"] = uid
        param["id"] = id
        param["content"] = content
        param["productId"] = productId
        param["title"] = title
        param["topic"] = topic
        val post = RxHttp.postJson(
            if (id == null)
                "front/discovery/ask/save"
            else
                "front/discovery/ask/update"
        ).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 问题提问时判断（重复标题）
     */
    suspend fun checkQuestion(
        uid: String,
        content: String,
        productId: String,
        title: String,
        topic: String
    ): QuestionRepetitionEntity {
        // Sends the same fields publishQuestion sends, except id. A caller can therefore check the
        // very values it is about to publish and get a QuestionRepetitionEntity back.
        val param = ArrayMap<String, Any>()
        param["uid"] = uid
        param["content"] = content
        param["productId"] = productId
        param["title"] = title
        param["topic"] = topic
        val post = RxHttp.postJson("front/discovery/ask/check/name").addAll(param)
        return post.toResponse<QuestionRepetitionEntity>().await()
    }

    /**
     * 发布动态
     * @param url 提交或修改动态的地址
     * @param uid 用户ID
     * @param format 动态类型
     * @param imageInput 动态类型为图片、视频时，展示图片进行传递
     * @param latitude 动态定位信息
     * @param longitude 动态定位信息
     * @param locationName 动态定位信息
     * @param content 内容，同时作为标题
     * @param productId 商品id
     * @param topic 话题
     */
    suspend fun publishDynamic(
        url: String,
        uid: String,
        format: Int,
        imageInput: String,
        latitude: String,
        longitude: String,
        locationName: String,
        content: String,
        productId: String,
        topic: String,
        id: String? = null,
        draftId: String? = null,
        videoSeconds: Long? = null,
        coverRate: Double? = null,
        coverVideo: String? = null
    ): String {
        // The caller picks the endpoint through url. content fills both title and content, and
        // type is the fixed value 4. Every optional argument is added even when it is null.
        val param = ArrayMap<String, Any?>()
        param["author"] = uid
        param["format"] = format
        param["imageInput"] = imageInput
        param["title"] = content
        param["content"] = content
        param["latitude"] = latitude
        param["longitude"] = longitude
        param["locationName"] = locationName
        param["productId"] = productId
        param["topic"] = topic
        param["type"] = 4
        param["id"] = id
        param["draftId"] = draftId
        param["videoSeconds"] = videoSeconds
        param["coverRate"] = coverRate
        param["coverVideo"] = coverVideo
        val post = RxHttp.postJson(url).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 发布草稿
     */
    suspend fun publishDraft(
        mPublishDraftEntity: PublishDraftEntity,
        imgUrls: String? = null
    ): String {
        // Builds the draft body from PublishDraftEntity. imgUrls is put first as imageInput, but
        // the video branch below can replace it.
        val param = ArrayMap<String, Any?>()
        param["author"] = mPublishDraftEntity.userId
        param["format"] = mPublishDraftEntity.format
        param["businessId"] = mPublishDraftEntity.businessId
        param["imageInput"] = imgUrls
        param["title"] = mPublishDraftEntity.title
        param["original"] = mPublishDraftEntity.original
        param["questionId"] = mPublishDraftEntity.questionId

        // A null content becomes an empty string, so the content key always carries a string.
        param["content"] = mPublishDraftEntity.content ?: ""

        param["latitude"] = mPublishDraftEntity.latitude
        param["longitude"] = mPublishDraftEntity.longitude
        param["locationName"] = mPublishDraftEntity.locationName
        // productResponse may be null, and then productId is added as null.
        param["productId"] = mPublishDraftEntity.productResponse?.id
        //封面视频视频时间封面图片宽高比视频链接
        if (mPublishDraftEntity.coverVideo.isNullOrBlank() || mPublishDraftEntity.video.isNullOrBlank()) {
            // Zeros and an empty coverVideo are sent whenever either the cover video or the video
            // is missing. In that case imageInput keeps the imgUrls value.
            param["coverRate"] = 0
            param["coverVideo"] = ""
            param["videoSeconds"] = 0
        } else {
            param["coverRate"] = mPublishDraftEntity.coverRate
            param["coverVideo"] = mPublishDraftEntity.coverVideo
            // With both video values present, imageInput is overwritten by the video URL, so any
            // imgUrls passed in is not sent.
            param["imageInput"] = mPublishDraftEntity.video
            //保存视频时长
            param["videoSeconds"] = mPublishDraftEntity.videoSeconds
        }


        // Joins the topic ids with commas and no trailing comma. Topics with ids 3 and 7 give
        // "3,7", while a null or empty topic list gives "".
        var topicIds = ""
        if (mPublishDraftEntity.topic != null) {
            mPublishDraftEntity.topic?.forEachIndexed { index, topicResponse ->
                topicIds += topicResponse.id
                // Rereads the list size each pass to find the last index. A comma is appended
                // after every id except the last.
                if (index != mPublishDraftEntity.topic!!.size - 1) {
                    topicIds += ","
                }
            }
        }
        param["topicIds"] = topicIds
        param["type"] = mPublishDraftEntity.contentType
        //判断草稿id是否存在 如果存在, 则为更新草稿, 反之为增加草稿
        val draftId =
            if (mPublishDraftEntity.draftId == null || mPublishDraftEntity.draftId == "null") {
                "front/discovery/article/draft/save"
            } else {
                // The id is put in the body only on the update branch. The literal string "null"
                // counts as a missing id, so such a draft goes to draft/save as a new draft.
                param["id"] = mPublishDraftEntity.draftId
                "front/discovery/article/draft/update"
            }
        // The val named draftId holds the chosen endpoint path, not an id.
        val post = RxHttp.postJson(draftId).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 发布文章
     * @param url 提交或修改文章的地址
     * @param uid 用户ID
     * @param content 文章内容
     * @param productId 商品Id
     * @param title 标题,
     * @param topic 话题
     * @param oisOriginal 是否原创
     * @param id 修改文章ID
     * @param draftId 草稿箱ID
     */
    suspend fun publishArt(
        url: String,
        uid: String,
        content: String,
        productId: String,
        title: String,
        topic: String,
        oisOriginal: Int,
        id: String? = null,
        draftId: String? = null
    ): String {
        // Same approach as publishDynamic, but type is fixed at 3 and there are no location or
        // media fields. oisOriginal is sent as original.
        val param = ArrayMap<String, Any?>()
        param["author"] = uid
        param["content"] = content
        param["productId"] = productId
        param["title"] = title
        param["topic"] = topic
        param["type"] = 3
        param["original"] = oisOriginal
        param["id"] = id
        param["draftId"] = draftId
        val post = RxHttp.postJson(url).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 发布问题答案
     * @param url 提交或修改回答的地址
     * @param id 回答Id
     * @param uid 用户ID
     * @param content 回答内容
     * @param productId 商品Id
     * @param title 标题,
     * @param questionId 问题id,
     * @param draftId 草稿箱ID
     */
    suspend fun publishAnswer(
        url: String,
        id: String,
        uid: String,
        content: String,
        productId: String,
        title: String,
        questionId: String,
        draftId: String? = null
    ): String {
        // type is fixed at 6. Unlike publishArt, the id here is non-null and always sent, while
        // draftId may be null.
        val param = ArrayMap<String, Any?>()
        param["author"] = uid
        param["type"] = 6
        param["id"] = id
        param["content"] = content
        param["productId"] = productId
        param["questionId"] = questionId
        param["title"] = title
        param["draftId"] = draftId
        val post = RxHttp.postJson(url).addAll(param)
        return post.toResponse<String>().await()
    }


    /**
     * 商品列表
     */
    suspend fun productList(page: Int, keyword: String): HttpListResult<ProductEntity> {
        // Keyword search with a fixed page size of 20. The result is paged ProductEntity items.
        val param = ArrayMap<String, Any>()
        param["keyword"] = keyword
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/product/list").addAll(param)
        return post.toResponse<HttpListResult<ProductEntity>>().await()
    }

    /**
     * 话题详情 - 动态列表
     */
    suspend fun topicDetailAskList(userListRequest: IdListRequest): HttpListResult<DynamicEntity> {
        // The request id is both a path segment and the id query parameter. page, limit and type
        // also come from the request object.
        val param = ArrayMap<String, Any>()
        param["id"] = userListRequest.id
        param["page"] = userListRequest.page
        param["limit"] = userListRequest.limit
        param["type"] = userListRequest.type
        val post = RxHttp.get("front/discovery/topic/info/ask/${userListRequest.id}").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 邀请回答 - 用户回答列表
     */
    suspend fun inviteRecommendList(aid: String): List<InviteUserEntity> {
        // Returns a plain list with no paging, filtered only by aid.
        val param = ArrayMap<String, Any>()
        param["aid"] = aid
        val post = RxHttp.get("front/discovery/user/answerUser/list").addAll(param)
        return post.toResponse<List<InviteUserEntity>>().await()
    }

    /**
     * 邀请回答 - 批量发送
     */
    suspend fun inviteAllUser(
        aid: String,
        toUids: Array<String>,
        type: String,
        title: String
    ): String {
        // toUids is serialized as a JSON array, for example ["5","8"]. Each id is a String here,
        // while inviteUser takes a single Int.
        val param = ArrayMap<String, Any?>()
        param["aid"] = aid
        param["toUids"] = toUids
        param["type"] = type
        param["title"] = title
        val post = RxHttp.postJson("front/discovery/invite/batch/user").addAll(param)
        return post.toResponse<String>().await()
    }


    /**
     * 邀请回答 - 搜索用户
     */
    suspend fun searchInviteUser(aid: String, keyword: String): List<InviteUserEntity> {
        // Same result type as inviteRecommendList, narrowed by keyword.
        val param = ArrayMap<String, Any>()
        param["aid"] = aid
        param["keyword"] = keyword
        val post = RxHttp.get("front/discovery/user/search/user").addAll(param)
        return post.toResponse<List<InviteUserEntity>>().await()
    }


    /**
     * 邀请回答 - 用户邀请回答
     */
    suspend fun inviteUser(
        aid: String,
        toUid: Int,
        type: String,
        title: String
    ): String {
        // Single-user version of inviteAllUser. toUid is an Int rather than an array of strings.
        val param = ArrayMap<String, Any?>()
        param["aid"] = aid
        param["toUid"] = toUid
        param["type"] = type
        param["title"] = title
        val post = RxHttp.postJson("front/discovery/invite/user").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 话题详情 - 推荐好友列表
     */
    suspend fun topicRecommendFriendsList(userListRequest: IdListRequest): HttpListResult<InviteUserEntity> {
        // The request's id is sent under the key aid. Only page and limit are read from the rest
        // of the request, and its type is not sent.
        val param = ArrayMap<String, Any>()
        param["aid"] = userListRequest.id
        param["page"] = userListRequest.page
        param["limit"] = userListRequest.limit
        val post = RxHttp.get("front/discovery/user/friends/list").addAll(param)
        return post.toResponse<HttpListResult<InviteUserEntity>>().await()
    }


    /**
     * 问题详情
     */
    suspend fun questionDetail(detailId: String): QuestionEntity {
        // The detail id is appended straight onto the path. Nothing is sent as a query parameter.
        val post = RxHttp.get("front/discovery/ask/details$detailId")
        return post.toResponse<QuestionEntity>().await()
    }

    /**
     * 动态详情
     */
    suspend fun dynamicDetail(detailId: String): DynamicDetailEntity {
        // Same path-building rule as questionDetail, but parsed into DynamicDetailEntity.
        val post = RxHttp.get("front/discovery/dynamic/details$detailId")
        return post.toResponse<DynamicDetailEntity>().await()
    }


    /**
     *视频动态列表
     */
    suspend fun videoList(page: Int, excludeId: String): HttpListResult<DynamicDetailEntity> {
        // excludeId is passed through to the server with a page size of 20. The rows are parsed as
        // DynamicDetailEntity, the same type dynamicDetail returns.
        val paramList = ArrayMap<String, Any>()
        paramList["page"] = page
        paramList["limit"] = 20
        paramList["excludeId"] = excludeId
        val postList = RxHttp.get("front/discovery/index/dynamic/video/list").addAll(paramList)
        return postList.toResponse<HttpListResult<DynamicDetailEntity>>().await()

    }


    /**
     * 获取图片信息
     */
    suspend fun imageInfo(url: String): ImageInfoEntity {
        // The given url is used as the whole request target, with the object storage image-info
        // query appended. The body is parsed with toClass straight into ImageInfoEntity, not
        // through toResponse.
        val post = RxHttp.get("${url}?x-oss-process=image/info")
        return post.toClass<ImageInfoEntity>().await()
    }

    /**
     * 删除用户发布的动态
     */
    suspend fun dynamicDelete(detailId: String): String {
        // The id is appended to the path and also sent as a form field in the DELETE body.
        val post = RxHttp.deleteForm("front/discovery/article/delete$detailId")
            .add("id", detailId)
        return post.toResponse<String>().await()
    }

    /**
     * 删除用户发布的问答
     */
    suspend fun qaDelete(detailId: String): String {
        // Sends exactly the same request as dynamicDelete.
        val post = RxHttp.deleteForm("front/discovery/article/delete$detailId")
            .add("id", detailId)
        return post.toResponse<String>().await()
    }

    /**
     * 文章详情
     */
    suspend fun artDetail(detailId: String): QuestionEntity {
        // Parses into QuestionEntity, the same type questionDetail returns. Only the path differs.
        val post = RxHttp.get("front/discovery/article/details$detailId")
        return post.toResponse<QuestionEntity>().await()
    }


    /**
     * 根据问题id，获取用户的回答id
     */
    suspend fun myAnswerId(detailId: String): String {
        // The question id is appended to the path. The answer id comes back as a String.
        val post = RxHttp.get("front/discovery/ask/my/answer$detailId")
        return post.toResponse<String>().await()
    }

    /**
     * 关注问题
     */
    suspend fun followQuestion(questionId: String, isFollow: Boolean): String {
        // isFollow is the current state: true sends ask/unfocus and false sends ask/focus.
        val param = ArrayMap<String, Any>()
        param["id"] = questionId
        val post = RxHttp.postForm(
            if (isFollow) "front/discovery/ask/unfocus" else "front/discovery/ask/focus"
        ).addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 提交评论
     */
    suspend fun submitCommend(
        uid: String,
        aid: String,
        comment: String,
        secondaryId: String,
        isReply: Int,
        toUid: String,          //被回复用户的id
        hfId: String            //被回复的评论id
    ): CommendEntity {
        // All seven fields are always sent. isReply is an Int, and the reply is parsed into the
        // created CommendEntity.
        val param = ArrayMap<String, Any>()
        param["uid"] = uid
        param["comment"] = comment
        param["isReply"] = isReply
        param["aid"] = aid
        param["toUid"] = toUid
        param["hfId"] = hfId
        param["secondaryId"] = secondaryId
        val post = RxHttp.postJson("front/discovery/articlereply/save").addAll(param)
        return post.toResponse<CommendEntity>().await()
    }

    /**
     * 发现页的轮播图
     */
    suspend fun discoverHeader(): BannerEntity {
        // Parameterless GET that returns one BannerEntity.
        val post = RxHttp.get("front/discovery/index/discovery/header")
        return post.toResponse<BannerEntity>().await()
    }

    /**
     * 热门问答列表
     */
    suspend fun rankQAList(isHot: Boolean, page: Int): HttpListResult<DynamicEntity> {
        // question is always true. hot and page come from the caller, and the page size is fixed
        // at 20.
        val param = ArrayMap<String, Any>()
        param["question"] = true
        param["hot"] = isHot
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/ask/list").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 热门话题列表
     */
    suspend fun rankTopicList(isHot: Boolean, page: Int): HttpListResult<HotTopicEntity> {
        // Same path as hotTopic, but filtered by the hot flag instead of a keyword.
        val param = ArrayMap<String, Any>()
        param["hot"] = isHot
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/topic/list").addAll(param)
        return post.toResponse<HttpListResult<HotTopicEntity>>().await()
    }

    /**
     * 热门文章列表
     */
    suspend fun rankArtList(isHot: Boolean, page: Int): HttpListResult<DraftDynamicEntity> {
        // The boolean is mapped to a string: true sends orderBy "1" and false sends "2".
        val param = ArrayMap<String, Any>()
        param["orderBy"] = if (isHot) "1" else "2"
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/article/hot/page/list").addAll(param)
        return post.toResponse<HttpListResult<DraftDynamicEntity>>().await()
    }

    /**
     * 发现数据列表
     */
    suspend fun discoverList(page: Int, type: String, orderBy: Int): HttpListResult<DynamicEntity> {
        // filter is always true and the page size is fixed at 20. type and orderBy pass through
        // unchanged.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["type"] = type
        param["orderBy"] = orderBy
        param["filter"] = true
        val post = RxHttp.get("front/discovery/index/discovery/limit").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 热门动态列表
     */
    suspend fun hotDynamicList(page: Int, type: String): HttpListResult<DynamicEntity> {
        // The argument named type is sent under the key orderBy.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["orderBy"] = type
        val post = RxHttp.get("front/discovery/index/hot/dynamic/list").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 首页
     * 初始化关注
     */
    suspend fun homeFollowList(page: Int): HttpListResult<DynamicEntity> {
        // Only page and the fixed limit of 20 are sent. homeRecommendList sends the same
        // parameters to a different path.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/index/concern/limitData").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 首页
     * 初始化推荐
     */
    suspend fun homeRecommendList(page: Int): HttpListResult<DynamicEntity> {
        // Same parameters as homeFollowList, sent to the paddingData path.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/index/concern/paddingData").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 首页
     * 我的关注 推荐话题
     */
    suspend fun homeRecommendTopicList(page: Int): HttpListResult<HotTopicEntity> {
        // Page-only request with a fixed limit of 20. The rows are HotTopicEntity items.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/index/recommend/topic").addAll(param)
        return post.toResponse<HttpListResult<HotTopicEntity>>().await()
    }

    /**
     * 内容的评论列表
     * @param orderBy 排序字段
     */
    suspend fun questionAnswerCommendList(
        page: Int,
        id: String,
        orderBy: String
    ): HttpListResult<CommendEntity> {
        // The content id is only in the path here. Unlike commendList, it is not also sent as a
        // query parameter.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["orderBy"] = orderBy
        val post = RxHttp.get("front/discovery/articlereply/content/reply$id").addAll(param)
        return post.toResponse<HttpListResult<CommendEntity>>().await()
    }

    /**
     * 个人中心 - 关注列表
     * @param page 页数
     * @param url 请求地址
     * @param uid 用户id
     */
    suspend fun myFollowList(
        page: Int,
        url: String,
        uid: String
    ): HttpListResult<HotTopicEntity> {
        // The caller supplies the endpoint. Whatever path is used, rows are parsed as
        // HotTopicEntity.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["uid"] = uid
        val post = RxHttp.get(url).addAll(param)
        return post.toResponse<HttpListResult<HotTopicEntity>>().await()
    }

    /**
     *  个人中心 - 草稿箱列表
     */
    suspend fun myDraftList(page: Int, type: Int): HttpListResult<DraftDynamicEntity> {
        // type is an Int passed through unchanged, with a page size of 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["type"] = type
        val post = RxHttp.get("front/discovery/article/draft/list").addAll(param)
        return post.toResponse<HttpListResult<DraftDynamicEntity>>().await()
    }

    /**
     * 删除草稿箱
     */
    suspend fun deleteDraft(ids: List<String>): HttpListResult<Boolean> {
        // ids is sent as a JSON array in the body, for example ["12","15"]. The reply is parsed as
        // HttpListResult<Boolean>.
        val param = ArrayMap<String, Any>()
        param["ids"] = ids
        val post = RxHttp.postJson("front/discovery/article/draft/delete").addAll(param)
        return post.toResponse<HttpListResult<Boolean>>().await()
    }

    /**
     * 个人中心 - 关注的问答列表
     */
    suspend fun myFollowAskList(page: Int): HttpListResult<QuestionEntity> {
        // Page-only request with a fixed limit of 20. The rows are QuestionEntity items.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/ask/ask/list").addAll(param)
        return post.toResponse<HttpListResult<QuestionEntity>>().await()
    }

    /**
     * 个人中心 - 我的收藏列表
     */
    suspend fun myCollectList(page: Int): HttpListResult<DynamicEntity> {
        // Same paging as myFollowAskList. The rows are DynamicEntity items.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/user/collect/list").addAll(param)
        return post.toResponse<HttpListResult<DynamicEntity>>().await()
    }

    /**
     * 个人中心 - 我的关注/粉丝列表
     */
    suspend fun myFollowUserList(
        page: Int,
        flag: Boolean,
        uid: String
    ): HttpListResult<SearchUserEntity> {
        // flag is sent as the boolean query parameter type. The same call therefore serves both
        // lists, picked by the flag.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["type"] = flag
        param["uid"] = uid
        val post = RxHttp.get("front/discovery/user/friend/list").addAll(param)
        return post.toResponse<HttpListResult<SearchUserEntity>>().await()
    }


    /**
     * 是否关注过作者
     */
    suspend fun checkFollow(): Boolean {
        // The reply is parsed straight into a Boolean.
        val post = RxHttp.get("front/discovery/index/is/concern")
        return post.toResponse<Boolean>().await()
    }

    /**
     * 获取关注的用户
     */
    suspend fun followUserList(): List<FollowUser> {
        // Returns a plain list with no paging parameters.
        val post = RxHttp.get("front/discovery/index/concern/user")
        return post.toResponse<List<FollowUser>>().await()
    }


    /**
     * 获取推荐的用户
     */
    suspend fun recommendUserList(): HttpListResult<FollowUser> {
        // Sends no parameters. The overload below adds page, limit and keywords on the same path.
        val post = RxHttp.get("front/discovery/index/recommend/user")
        return post.toResponse<HttpListResult<FollowUser>>().await()
    }

    /**
     * 获取推荐的用户--搜索
     */
    suspend fun recommendUserList(keywords: String, page: Int): HttpListResult<FollowUser> {
        // Same path as the parameterless overload, with keywords, page and a fixed limit of 20
        // added.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["keywords"] = keywords
        val post = RxHttp.get("front/discovery/index/recommend/user").addAll(param)
        return post.toResponse<HttpListResult<FollowUser>>().await()
    }

    /**
     * 获取动态的回复列表
     */
    suspend fun dynamicCommendList(page: Int, id: String): HttpListResult<CommendEntity> {
        // The dynamic id is appended to the path. Only page and limit go in the query.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/dynamic/details/reply$id").addAll(param)
        return post.toResponse<HttpListResult<CommendEntity>>().await()
    }


    /*
    * 获取搜索数据
    * */
    suspend fun searchData(keyword: String, type: String, page: Int = 1, limit: Int = 20): SearchEntity {
        // page defaults to 1 and limit to 20, so a call with only keyword and type asks for the
        // first 20 results.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["type"] = type
        param["keyword"] = keyword
        param["limit"] = limit
        val post = RxHttp.get("front/discovery/index/search").addAll(param)
        return post.toResponse<SearchEntity>().await()
    }

    suspend fun recognitionImage(path: String): AiRecognitionEntity {
        // The token field is filled from the uid that XHJUserHelper.userInfo() returns at call
        // time, next to the image URL in the JSON body.
        val post = RxHttp.postJson("front/third/ai/image/redWine").add("token", XHJUserHelper.userInfo().uid)
            .add("imgUrl", path)
        return post.toResponse<AiRecognitionEntity>().await()
    }

    suspend fun creationRule(location: String): List<CreationRuleEntity> {
        // location goes in the query string. The reply is a list of CreationRuleEntity.
        val post = RxHttp.get("front/discovery/user/rights").add("location", location)
        return post.toResponse<List<CreationRuleEntity>>().await()
    }

    suspend fun signUser(): SignEntity {
        // Posts a JSON request with no fields added.
        val post = RxHttp.postJson("front/user/sign/user")
        return post.toResponse<SignEntity>().await()
    }

    suspend fun taskList(): List<TaskMainEntity> {
        // Parameterless GET that returns the list of task groups.
        val post = RxHttp.get("front/user/task/list")
        return post.toResponse<List<TaskMainEntity>>().await()
    }

    suspend fun obtainCreationCenter(): CreationCenterEntity {
        // Parameterless GET that returns one CreationCenterEntity.
        val post = RxHttp.get("front/discovery/user/creation")
        return post.toResponse<CreationCenterEntity>().await()
    }

    suspend fun creationEarningsList(page: Int): HttpListResult<CreationEarningsEntity> {
        // Page-only request with a fixed limit of 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/discovery/user/data").addAll(param)
        return post.toResponse<HttpListResult<CreationEarningsEntity>>().await()
    }


    suspend fun obtainCommission(): CommissionEntity {
        // Each of these four calls is a parameterless GET returning one entity, or one list in the
        // case of the poster call.
        val post = RxHttp.get("front/commission")
        return post.toResponse<CommissionEntity>().await()
    }

    suspend fun obtainUserIntegral(): UserIntegralEntity {
        val post = RxHttp.get("front/integral/user")
        return post.toResponse<UserIntegralEntity>().await()
    }

    suspend fun obtainRecommendNum(): RecommendTotalEntity {
        val post = RxHttp.get("front/spread/people/count")
        return post.toResponse<RecommendTotalEntity>().await()
    }

    suspend fun obtainRecommendPoster(): List<PosterEntity> {
        val post = RxHttp.get("front/user/spread/banner")
        return post.toResponse<List<PosterEntity>>().await()
    }

    /**
     *  获取佣金流水
     *  source 为空时不传
     */
    suspend fun commissionWater(
        source: String? = null,
        type: String,
        page: Int
    ): HttpListResult<CommissionWaterListEntity> {
        // When source is null its key is left out entirely. Otherwise it goes next to page, type
        // and the fixed limit of 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["type"] = type
        param["limit"] = 20
        source?.let {
            param["source"] = source
        }
        val post = RxHttp.get("front/spread/commission/detail").addAll(param)
        return post.toResponse<HttpListResult<CommissionWaterListEntity>>().await()
    }

    /**
     * 推广人管理
     */
    suspend fun recommendUser(
        page: Int
    ): HttpListResult<RecommendUserEntity> {
        // Page-only request with a fixed limit of 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        val post = RxHttp.get("front/spread/people").addAll(param)
        return post.toResponse<HttpListResult<RecommendUserEntity>>().await()
    }

    /**
     * 获取积分流水
     */
    suspend fun integralWater(type: String, page: Int): HttpListResult<IntegralInfoEntity> {
        // type and page come from the caller. The limit is fixed at 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["type"] = type
        param["limit"] = 20
        val post = RxHttp.get("front/integral/list").addAll(param)
        return post.toResponse<HttpListResult<IntegralInfoEntity>>().await()
    }

    /**
     * 添加提现账户
     */
    suspend fun addAccount(
        account: String,
        realName: String
    ): String {
        // extractType is always "alipay". The account and realName are sent unchanged.
        val param = ArrayMap<String, Any>()
        param["account"] = account
        param["extractType"] = "alipay"
        param["realName"] = realName
        val post = RxHttp.postJson("front/add/account").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 提交提现
     */
    suspend fun submitWithout(
        account: String,
        money: String,
        realName: String
    ): String {
        // The account is sent as alipayCode and realName as name. money stays a String and is not
        // parsed or checked here.
        val param = ArrayMap<String, Any>()
        param["extractType"] = "alipay"
        param["alipayCode"] = account
        param["money"] = money
        param["name"] = realName
        val post = RxHttp.postJson("front/extract/cash").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 获取提现数据
     */
    suspend fun obtainWalletInfo(): WalletInfoEntity {
        // Sends the same fixed extractType as the other withdrawal calls, this time as a query
        // parameter.
        val param = ArrayMap<String, Any>()
        param["extractType"] = "alipay"
        val post = RxHttp.get("front/extract/user").addAll(param)
        return post.toResponse<WalletInfoEntity>().await()
    }

    /**
     * 获取活动分享页面数据
     */
    fun obtainSpree(): Observable<DisInviteEntity> {
        // Returns a cold Observable, so nothing is sent until it is subscribed. The empty map adds
        // no parameters.
        val param = ArrayMap<String, Any>()
        return RxHttp.get(
            "front/discovery/index/spree/list"
        ).addAll(param).asResponse(DisInviteEntity::class.java)
    }

    /**
     * Sends the same request as obtainSpree, but suspends on await instead of returning an
     * Observable.
     */
    suspend fun obtainPageSpree(): DisInviteEntity {
        val param = ArrayMap<String, Any>()
        val post = RxHttp.get("front/discovery/index/spree/list").addAll(param)
        return post.toResponse<DisInviteEntity>().await()
    }


    /**
     * 立即购买
     */
    suspend fun createActivityOrder(
        activityId: String,
        addressId: String,
        attrValueId: String,
        productId: String,
        userType: String
    ): String {
        // All five fields are Strings sent unchanged in a JSON body.
        val param = ArrayMap<String, Any>()
        param["activityId"] = activityId
        param["addressId"] = addressId
        param["attrValueId"] = attrValueId
        param["productId"] = productId
        param["userType"] = userType
        val post = RxHttp.postJson("front/order/create/activity").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 保存用户收获地址
     */
    suspend fun saveUserAddress(
        city: String,
        district: String,
        province: String,
        phone: String,
        realName: String,
        detail: String,
        isDefault: Boolean
    ): AddressEntity {
        // Province, city and district are wrapped in a SubmitAddressEntity, so they go as a nested
        // JSON object under address while the other fields stay at the top level.
        val param = ArrayMap<String, Any>()
        param["realName"] = realName
        param["phone"] = phone
        param["detail"] = detail
        param["isDefault"] = isDefault
        param["address"] = SubmitAddressEntity(city, district, province)
        val post = RxHttp.postJson("front/address/edit").addAll(param)
        return post.toResponse<AddressEntity>().await()
    }

    /**
     * 查询用户默认收货地址
     */
    suspend fun obtainAddress(): String {
        // The empty map adds nothing. The default address comes back as a String, not an
        // AddressEntity.
        val param = ArrayMap<String, Any>()
        val post = RxHttp.get("front/address/default").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 凭id查询任务信息
     */
    suspend fun getTaskInfo(
        id: String,
        type: String
    ): TaskBrowseEntity {
        // The same id is sent twice, as id and as businessId, with type sent as businessType.
        val param = ArrayMap<String, Any>()
        param["id"] = id
        param["businessId"] = id
        param["businessType"] = type
        val post = RxHttp.get("front/user/task/getTaskInfo").addAll(param)
        return post.toResponse<TaskBrowseEntity>().await()
    }

    /**
     * 开启倒计时
     */
    fun getTaskCountDown(
        businessId: String? = null,
        businessType: String? = null
    ): Observable<TaskBrowseEntity> {
        // Same endpoint as getTaskInfo but without the id key. It returns a cold Observable, and
        // both values may be null and are still added to the map.
        val param = ArrayMap<String, Any?>()
        param["businessId"] = businessId
        param["businessType"] = businessType
        return RxHttp.get(
            "front/user/task/getTaskInfo"
        ).addAll(param).asResponse(TaskBrowseEntity::class.java)
    }

    /**
     * 提交任务完成时
     */
    fun submitTaskComplete(
        businessId: String? = null,
        businessType: String? = null
    ): Observable<String> {
        // Uses a GET even though it reports completion. Like getTaskCountDown, nothing is sent
        // until the Observable is subscribed.
        val param = ArrayMap<String, Any?>()
        param["businessId"] = businessId
        param["businessType"] = businessType
        return RxHttp.get(
            "front/user/task/complete"
        ).addAll(param).asResponse(String::class.java)
    }

    /**
     * 浏览时查询商品信息
     */
    suspend fun browseTaskList(
        taskId: String,
        linkType: String,
        page: Int
    ): HttpListResult<BrowseModelEntity> {
        // taskId and linkType pass through unchanged, with a page size of 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["limit"] = 20
        param["taskId"] = taskId
        param["linkType"] = linkType
        val post = RxHttp.get("front/mall/userTask/store/list").addAll(param)
        return post.toResponse<HttpListResult<BrowseModelEntity>>().await()
    }

    /**
     * 新人福利弹窗记录查询
     * isNew 为 true 时传 1，否则传 0
     */
    suspend fun popRecord(isNew: Boolean = false): String {
        // The boolean becomes 1 or 0. toStr returns the raw body text instead of parsing it
        // through toResponse.
        val param = ArrayMap<String, Any>()
        param["isNew"] = if (isNew) 1 else 0
        val post = RxHttp.get("front/discovery/index/spree/popRecord").addAll(param)
        return post.toStr().await()
    }

    /**
     * 举报类型列表
     */
    suspend fun reportList(): List<ReportEntity> {
        // Parameterless GET; the empty map adds nothing.
        val param = ArrayMap<String, Any>()
        val post = RxHttp.get("front/discovery/article/report/list").addAll(param)
        return post.toResponse<List<ReportEntity>>().await()
    }

    /**
     * 举报
     */
    fun repost(reason: String, type: String, articleId: String, remark: String?): Observable<String> {
        // type is sent as moduleType and articleId as moduleId. remark may be null and is still
        // added to the map.
        val param = ArrayMap<String, Any?>()
        param["moduleType"] = type
        param["moduleId"] = articleId
        param["reason"] = reason
        param["remark"] = remark
        return RxHttp.postJson(
            "front/report/save"
        ).addAll(param).asResponse<String>()
    }

    /**
     * 拉黑用户
     */
    fun blockUser(uid: String?): Observable<String> {
        // A nullable uid is still added as a query parameter. The Observable is cold until
        // subscribed.
        val param = ArrayMap<String, Any?>()
        param["uid"] = uid
        return RxHttp.get(
            "front/user/blacklist/join"
        ).addAll(param).asResponse<String>()
    }

    /**
     * 获取拉黑用户列表
     */
    suspend fun blockUserList(page: Int): HttpListResult<BlockUserEntity> {
        // blackType is fixed at 0 and the page size at 20.
        val param = ArrayMap<String, Any>()
        param["page"] = page
        param["blackType"] = 0
        param["limit"] = 20
        val post = RxHttp.get("front/user/blacklist/list").addAll(param)
        return post.toResponse<HttpListResult<BlockUserEntity>>().await()
    }

    /**
     * 移除黑名单用户
     */
    suspend fun removeBlockUser(uid: Int): String {
        // The Int argument named uid is sent under the key id.
        val param = ArrayMap<String, Any>()
        param["id"] = uid
        val post = RxHttp.get("front/user/blacklist/remove").addAll(param)
        return post.toResponse<String>().await()
    }

    /**
     * 查询提示入口广告
     */
    fun obtainAppTipAd(code: String): Observable<TipAdEntity> {
        // Posts activityCode in a JSON body and returns a cold Observable parsed into TipAdEntity.
        val param = ArrayMap<String, Any>()
        param["activityCode"] = code
        return RxHttp.postJson(
            "front/discovery/activity/getByCode"
        ).addAll(param).asResponse(TipAdEntity::class.java)
    }



}
