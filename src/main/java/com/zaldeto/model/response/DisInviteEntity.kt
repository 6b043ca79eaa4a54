/*
 * Holds one immutable response record in a Kotlin data class, pairing a nested SpreeEntity with
 * eight non-null strings and an integer state.
 */
package com.zaldeto.model.response

data class DisInviteEntity(
    val disInviteActivityByFrontDetailResponse: SpreeEntity,
    val floatInviteGift: String,
    val floatNewGetGift: String,
    val popInviteGift: String,
    val popInviteGetGift: String,
    val popInviteTicket: String,
    val popNewGetGift: String,
    val popNewGift: String,
    val popNewTicket: String,
    val state: Int
)
