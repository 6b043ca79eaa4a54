package com.zaldeto.model.response

/**
 * Point totals of the current user: the sum, the points used as deductions, the usable points
 * and the frozen points.
 */
data class UserIntegralEntity(
    val sumIntegral: Int,
    val deductionIntegral: Int,
    val integral: Int,
    val frozenIntegral: Int
)
