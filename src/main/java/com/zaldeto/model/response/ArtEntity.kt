package com.zaldeto.model.response

/**
 * 文章数据
 */
data class ArtEntity(
    val author: String, // 作者
    val collectNum: String, // 收藏
    var commentNum: String, // 评论
    val content: String, // 文章内容
    val createTime: String, // 创建时间
    var dzNum: String, // 点赞个数
    val id: Int,
    val imageInfo: String,
    val imageInput: String, // 首图
    val isDz: Boolean,
    val isLike: Boolean, // 是否喜欢
    var likeNum: Int,
    val productId: Int,
    val synopsis: String, // 摘要
    val title: String, // 标题
    val visit: String // 查看
)
