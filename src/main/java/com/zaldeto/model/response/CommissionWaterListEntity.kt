package com.zaldeto.model.response

/**
 * A group of commission history entries; the history endpoint pages these groups.
 */
data class CommissionWaterListEntity(val list: List<CommissionWaterEntity>)
