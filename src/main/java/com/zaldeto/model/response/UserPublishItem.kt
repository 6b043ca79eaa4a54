package com.zaldeto.model.response

/**
 * An item of a user's published content. type picks the row layout; a missing type shows an empty
 * row.
 */
data class UserPublishItem(
    val id: Int,
    val type: Int?
)
