package com.zaldeto.model.response

/**
 * A system or invite message. aid is the id of the content it points to, and type picks that
 * content's page: 0 question, 1 article, 2 dynamic, 3 answer, 4 topic. hd shows the answer button
 * of an invite.
 */
data class MessageInfoEntity(
    val id: Int,
    val aid: Int,
    val type: Int,
    val title: String,
    val body: String,
    val nickname: String,
    val avatar: String,
    val updateTime: String,
    val commentNum: String,
    val dzNum: String,
    val likeNum: String,
    val hd: Boolean
)
