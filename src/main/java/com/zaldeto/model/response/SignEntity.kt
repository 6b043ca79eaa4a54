package com.zaldeto.model.response

import com.zaldeto.model.user.XHJUserHelper

/**
 * Sign-in state and points of the current user. Every field has a default, so a logged-out
 * placeholder can be built with named arguments. isLogin defaults to the stored login state, so
 * both that placeholder and a server answer without the key get the right value.
 */
data class SignEntity(
    val isSigned: Boolean = false,
    val isLogin: Boolean = XHJUserHelper.isLogin(),
    val integral: String = ""
)
