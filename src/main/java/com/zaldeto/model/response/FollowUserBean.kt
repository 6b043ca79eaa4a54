package com.zaldeto.model.response

/**
 * The users for the top strip of the follow page: the followed users when isFollow is true,
 * otherwise recommendations.
 */
data class FollowUserBean(
    val isFollow: Boolean,
    val data: List<FollowUser>
)
