/*
 * Holds an editable draft of content being published, with text, images, video, location, bound
 * product and topics, plus maps keyed by Long for images that are inserted, uploading, replaced or
 * failed. The companion builds a draft from an existing dynamic detail or question entity. Both
 * builders stamp the current user's uid from XHJUserHelper when called. Any field a builder
 * doesn't set keeps its constructor default.
 */
package com.zaldeto.model.response

import com.zaldeto.model.user.XHJUserHelper
import java.util.HashMap

/**
 * Desc    : 发布问答暂存对象
 */
data class PublishDraftEntity(
        var indexId: Int? = 1,
        var userId: String? = null,
        var id: String? = null,//文章唯一标识
        var businessId : String? = null,
        var questionId : String? = null,
        var draftId: String? = null,//暂存记录id
        var title: String? = null,//标题
        var richContent: String? = null,//文章富文本内容
        var images: MutableList<String>? = null,//图片数组
        var content: String? = null,//纯文本内容
        var contentType: Int? = null,
        var contentNum: Int? = null,//字数
        var original: Int? = null,
        var editTime: Long? = null,//编辑时间
        var productResponse: ProductEntity? = null,//绑定商品
        var topic: MutableList<HotTopicEntity>? = null,//绑定话题
        var latitude : Double? = null,
        var locationName : String? = null,
        var coverVideo : String? = null,
        var video : String? = null,
        var format : Int = 0,
        var coverRate : Double? = 0.0,
        var videoSeconds : Long? = 0,
        var longitude : Double? = null,
        var mInsertedImages: HashMap<Long, String>? = null,
        var mUploadIngImages: HashMap<Long, String>? = null,
        var mReplaceImages: HashMap<Long, String>? = null,
        var mFailedImages: HashMap<Long, String>? = null ) {
    /**
     * Each builder sets businessId to the same value as id, so both fields carry the source
     * entity's id.
     */
    companion object {

        /**
         * The source's title goes into content, and title is left null. A null images or topic
         * list on the source stays null in the draft.
         */
        fun dynamicDetailEntityToDraft(mDynamicDetailEntity: DynamicDetailEntity) : PublishDraftEntity{
             // images and topic go through toMutableList, so the draft gets new lists and editing
             // them leaves the source's lists alone.
             return PublishDraftEntity(
                     format = mDynamicDetailEntity.format,
                     videoSeconds = mDynamicDetailEntity.videoSeconds,
                     coverVideo = mDynamicDetailEntity.coverVideo,
                     coverRate = mDynamicDetailEntity.coverRate,
                     id = mDynamicDetailEntity.id,
                     images =mDynamicDetailEntity.images?.toMutableList(),
                     latitude = mDynamicDetailEntity.latitude,
                     locationName = mDynamicDetailEntity.locationName,
                     longitude = mDynamicDetailEntity.longitude,
                     topic = mDynamicDetailEntity.topic?.toMutableList(),
                     content = mDynamicDetailEntity.title,
                     productResponse = mDynamicDetailEntity.productResponse,
                     businessId = mDynamicDetailEntity.id,
                     draftId = mDynamicDetailEntity.draftId,
                     userId = XHJUserHelper.userInfo().uid
             )
        }

        /**
         * Only text, topic, product and id fields are filled, so images, video, location and the
         * image maps stay null and format stays 0.
         */
        fun answerDetailEntityToDraft(mQuestionEntity: QuestionEntity): PublishDraftEntity {
            // topic is assigned as is, not copied, so the draft and the question entity share one
            // list object.
            return PublishDraftEntity(
                userId = XHJUserHelper.userInfo().uid,
                title = mQuestionEntity.title,
                topic = mQuestionEntity.topic,
                original = mQuestionEntity.original,
                content = mQuestionEntity.content,
                productResponse = mQuestionEntity.productResponse,
                questionId = mQuestionEntity.questionId,
                draftId = mQuestionEntity.draftId.toString(),
                id = mQuestionEntity.id,
                businessId = mQuestionEntity.id
            )
        }
    }
}
