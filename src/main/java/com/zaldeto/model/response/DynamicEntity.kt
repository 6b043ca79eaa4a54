/*
 * Holds the fields of one feed post as mutable properties, each with a default, so an instance can
 * be built with no arguments. A post may nest further posts of the same type in list, and
 * topicEntity links an optional HotTopicEntity.
 */
package com.zaldeto.model.response

import androidx.databinding.BaseObservable

/**
 * Extends BaseObservable so it can serve as a data binding source. As a data class, equals and
 * hashCode compare every constructor property, including list and the isChecked and visibility
 * flags.
 */
data class DynamicEntity(
    var id: Int = 1,
    var author: String = "",
    var isConcernUser: Int = 0,//是否关注作者
    var isDz: Boolean = false,//是否点赞
    var isLike: Boolean = false,//是否喜欢
    var page: Int = 1,
    var avatar: String = "",
    var collectNum: String = "",//收藏数量
    var commentNum: String = "",//评论数量
    var content: String = "",//话题内容
    var coverImage: String? = "",//图片
    var coverVideo: String? = "",//视频封面
    var coverText: String = "",//标题
    var dzNum: String = "",//LIKE数量
    var gzNum: String = "",//关注数量
    var hdNum: String = "",//回答数量
    var likeNum: Int = 0,//LIKE数量
    var format: Int = 0,//封面类型
    var videoSeconds: Long = 0L,
    var coverRate: Double = 0.0,
    var imageInfo: String? = null,
    var nickname: String = "",
    var title: String = "",
    var topicEntity: HotTopicEntity? = null,
    var type: Int = 0,
    var updateTime: String = "",//动态发布时间
    var visit: String = "",
    var list: MutableList<DynamicEntity>? = null,
    var isChecked: Boolean = false,
    var visibility: Boolean = false,
) : BaseObservable()
