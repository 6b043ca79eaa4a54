/*
 * Mirrors AuthorInfo's ten profile fields as a distinct type, so instances of the two never
 * compare equal.
 */
package com.zaldeto.model.response

data class BalckUserExtend(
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
