/*
 * Holds one draft post as mutable properties: text, image or video media, cover, location, counts,
 * like and collect flags, topics and list-selection state. It extends BaseObservable so data
 * binding can observe it.
 */
package com.zaldeto.model.response

import androidx.databinding.BaseObservable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including isChecked
 * and visibility, so toggling selection changes equality. likeNum, dzNum and length have no
 * defaults and must always be passed.
 */
data class DraftDynamicEntity(

    var id: String = "1",
    var author: String = "",
    var page: Int = 1,
    var avatar: String = "",
    var businessId: Int? = 0,
    var questionId: String = "",
    var collectNum: String = "",
    var commentNum: String = "",
    var content: String = "",
    var imageInput: String = "", //上传的图片地址
    var coverVideo: String? = "", //上传的视频地址
    var videoSeconds: Long? = null, //视频时长
    var format: Int = 0, //0是图片 1是视频
    var coverText: String = "", //封面文字
    var synopsis:String="", //简介
    var imageInfo: String? = null, //封面地址
    var title: String = "",
    var type: Int = 0,
    var longitude: String? = "",
    var latitude: String? = "",
    var locationName: String? = "",
    var updateTime: String = "",
    var createTime: String = "",
    var productId: Int = 0,
    var original: Int = 0,
    var likeNum: String,
    var dzNum: String,
    var isDz: Boolean = false, //是否点过赞
    var isLike: Boolean = false, //是否收藏过
    var length: String,
    var productName: String = "",
    var textContent: String = "",
    var topicIds: String = "",
    var coverRate: Double = 0.0,
    var topicInfo: MutableList<HotTopicEntity>? = null,
    var isChecked: Boolean = false,
    var visibility: Boolean = false, //是否能多选
) : BaseObservable() {

}
