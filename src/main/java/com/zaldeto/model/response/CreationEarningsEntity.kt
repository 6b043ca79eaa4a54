package com.zaldeto.model.response

/**
 * A product sale credited to a creator. actualPrice is the sale price and price the brokerage.
 */
data class CreationEarningsEntity(
    val productId: Int,
    val productName: String,
    val image: String,
    val actualPrice: String,
    val price: String,
    val updateDate: String
)
