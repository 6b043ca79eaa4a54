package com.zaldeto.model.response

/**
 * A user following a question. isGz: 0 mutual follow, 1 followed, 2 follows the viewer (follow
 * back), 3 not followed. It is mutable so a row can flip state after a follow request.
 */
data class QuestionFollowUser(
    val uid: Int,
    val nickname: String,
    val avatar: String,
    var isGz: Int
)
