/*
 * Carries a user's avatar, an optional nickname and an id that defaults to 0.
 */
package com.zaldeto.model.response

data class TopicFollowUser(val avatar: String?, val nickname: String? = null, val uid: Int = 0)
