package com.zaldeto.model.response

/**
 * A follow request from a list row. isFollow is the state being requested; the view model flips it
 * once the request succeeds and posts the same object back. id is the uid or question id.
 */
data class FollowQAStateEntity(
    val position: Int,
    var isFollow: Boolean,
    val id: String
)
