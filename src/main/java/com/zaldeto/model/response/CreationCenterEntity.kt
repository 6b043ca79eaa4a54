package com.zaldeto.model.response

/**
 * Creator statistics, all-time and today, as the strings shown: content reads, product views and
 * earnings.
 */
data class CreationCenterEntity(
    val allReadNum: String,
    val todayReadNum: String,
    val allProductViewsNum: String,
    val todayProductViewsNum: String,
    val allEarningsNum: String,
    val todayEarningsNum: String
)
