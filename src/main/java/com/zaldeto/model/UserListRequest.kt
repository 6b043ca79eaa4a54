package com.zaldeto.model

/**
 * Request for a user's published content. type is the content tab ("all", "article", ...) and uid
 * the user whose content is listed. limit is the page size and defaults to 20, like the other
 * list requests.
 */
data class UserListRequest(
    val type: String,
    val uid: String,
    val limit: Int = 20
)
