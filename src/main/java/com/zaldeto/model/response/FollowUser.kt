package com.zaldeto.model.response

/**
 * A followed or recommended user. isGz: 0 mutual follow, 1 followed, 2 follows the viewer, 3 not
 * followed; it is mutable so a row can flip state. news marks new content since the last visit.
 */
data class FollowUser(
    val uid: Int,
    val nickname: String,
    val avatar: String,
    val intro: String?,
    val artNum: Int,
    val fsNum: String,
    val brokeragePrice: String,
    val news: Boolean,
    var isGz: Int
)
