package com.zaldeto.model.response

/**
 * One entry of the points history. type 1 is income, anything else spending. status: 1 order
 * created, 2 frozen, 3 done, 4 void (refunded).
 */
data class IntegralInfoEntity(
    val id: Int,
    val title: String,
    val updateTime: String,
    val type: Int,
    val integral: Int,
    val status: Int
)
