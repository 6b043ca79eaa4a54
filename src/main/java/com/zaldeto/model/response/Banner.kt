/*
 * Immutable banner entry with an integer id, a name, a picture string and a url.
 */
package com.zaldeto.model.response

data class Banner(
    val id: Int,
    val name: String,
    val pic: String,
    val url: String
)
