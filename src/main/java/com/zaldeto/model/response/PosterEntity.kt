package com.zaldeto.model.response

/**
 * A referral poster background; pic is its image URL.
 */
data class PosterEntity(val pic: String)
