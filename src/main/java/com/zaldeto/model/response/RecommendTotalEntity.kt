package com.zaldeto.model.response

/**
 * Number of users the current user has referred, as the string shown.
 */
data class RecommendTotalEntity(val count: String)
