package com.zaldeto.model.response

/**
 * The owner of an invitation code. In the invite progress bar addIndex false marks an empty slot,
 * which shows a placeholder instead of this user.
 */
data class InviteUser(
    val uid: Int,
    val nickname: String,
    val avatar: String,
    val addIndex: Boolean
)
