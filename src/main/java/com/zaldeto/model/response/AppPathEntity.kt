/*
 * Wraps a single nullable app string, which has no default value.
 */
package com.zaldeto.model.response

data class AppPathEntity(
    val app: String?,
)
