package com.zaldeto.model.response

/**
 * A web page an H5 page asks to open. Nothing opens without a path; a non-null title shows the
 * title bar.
 */
data class PathInfoEntity(
    val path: String?,
    val isShare: Boolean,
    val title: String?
)
