/*
 * Holds one post record as an immutable data class; counters such as commentNum and likeNum are
 * strings rather than numbers, while id, author, type and visit are Int.
 */
package com.zaldeto.model.response

data class Ask(
    val author: Int,
    val avatar: String,
    val collectNum: String,
    val commentNum: String,
    val content: String,
    val coverImage: String,
    val coverVideo: String,
    val createTime: String,
    val dzNum: String,
    val id: Int,
    val likeNum: String,
    val nickname: String,
    val title: String,
    val images: List<String>,
    val topicId: String,
    val type: Int,
    val updateTime: String,
    val visit: Int,
    val userList: List<TopicFollowUser>
)
