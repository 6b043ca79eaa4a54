package com.zaldeto.model.response

/**
 * Outcome of a withdrawal, built locally: on success msg is the expected arrival time, on failure
 * the error message.
 */
data class InfoEntity(
    val msg: String,
    val isSucceed: Boolean
)
