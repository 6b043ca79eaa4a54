/*
 * Immutable profile record for one user, identified by an integer uid, with a Boolean status.
 */
package com.zaldeto.model.response

data class AuthorInfo(
    val account: String,
    val avatar: String,
    val country: String,
    val intro: String,
    val level: Int,
    val nickname: String,
    val phone: String,
    val sex: Int,
    val status: Boolean,
    val uid: Int
)
