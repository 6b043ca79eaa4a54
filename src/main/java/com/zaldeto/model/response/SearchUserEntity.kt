package com.zaldeto.model.response

/**
 * A user in search results and in follow or fan lists. isGz: 0 mutual follow, 1 followed, 2
 * follows the viewer, 3 not followed; it is mutable so a row can flip state.
 */
data class SearchUserEntity(
    val uid: Int,
    val nickname: String,
    val avatar: String,
    val intro: String,
    var isGz: Int
)
