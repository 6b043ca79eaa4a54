/*
 * Holds one invited user's data; only invite can change after construction.
 */
package com.zaldeto.model.response

data class InviteUserEntity(
    val avatar: String,
    val help: Int,
    var invite: Boolean,
    val nickname: String,
    val content: String,
    val uid: Int
)
