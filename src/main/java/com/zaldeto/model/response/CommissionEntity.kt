package com.zaldeto.model.response

/**
 * Commission totals of the current user, as the strings shown. integral is mutable because the
 * wallet pages replace it with the value from the sign-in call.
 */
data class CommissionEntity(
    val commissionCount: String,
    val commissionCountAvailable: String,
    val commissionCountFrozen: String,
    val todayPromoteCount: String,
    val totalPromoteCount: String,
    var integral: String
)
