/*
 * Plain data holder for a coupon's terms; only itemBg is nullable and mutable, and there is no
 * parceling code.
 */
package com.zaldeto.model.response

data class InviteCoupon(
    val day: Int,
    val id: Int,
    val isFixedTime: Boolean,
    val isLimited: Boolean,
    val minPrice: String,
    var itemBg: String?,
    val money: String,
    val name: String,
    val num: Int,
    val primaryKey: String,
    val useEndTime: String,
    val useStartTime: String,
    val useType: Int
)
