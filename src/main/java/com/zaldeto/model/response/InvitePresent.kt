/*
 * Immutable holder for one present entry, with its price kept as a String.
 */
package com.zaldeto.model.response

data class InvitePresent(
    val attrValueId: String,
    val id: String,
    val image: String,
    val price: String,
    val storeName: String
)
