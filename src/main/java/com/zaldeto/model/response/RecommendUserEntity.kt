package com.zaldeto.model.response

/**
 * A user brought in through the current user's referral. grade 0 is a direct (first-level)
 * referral, anything else second-level. price is the commission as shown.
 */
data class RecommendUserEntity(
    val uid: Int,
    val nickname: String,
    val avatar: String,
    val grade: Int,
    val time: String,
    val price: String,
    val statusName: String
)
