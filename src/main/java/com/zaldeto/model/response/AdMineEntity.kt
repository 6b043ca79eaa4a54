package com.zaldeto.model.response

/**
 * 我的页面广告实体类
 */
data class AdMineEntity(
    val imageUrl: String,
    val jumpUrl: String,
    val status: Int
)
