/*
 * Holds wallet data: an account, commission amounts and payout timing fields.
 */
package com.zaldeto.model.response

data class WalletInfoEntity(
    val account: Account,
    val arrivalTime: String,
    val brokenCommission: Double,
    val brokenDay: String,
    val commissionCount: Double,
    val minPrice: String
)
