package com.zaldeto.model.response

/**
 * Sent to H5 pages as JSON by the "config" bridge call: the login token ("" when logged out) and
 * whether WeChat is installed.
 */
data class TokenEntity(
    val token: String,
    val isWeixinAvilible: Boolean
)
