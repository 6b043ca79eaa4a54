package com.zaldeto.model.response

/**
 * The bound withdrawal account: the account number and its holder's real name.
 */
data class Account(
    val account: String,
    val realName: String
)
