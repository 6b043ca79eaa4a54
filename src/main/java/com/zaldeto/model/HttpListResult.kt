/*
 * Holds one page of typed items with its paging totals; page and an optional position can be
 * changed after creation.
 */
package com.zaldeto.model

data class HttpListResult<T>(
    val limit: Int = 0, var page: Int = 0, val total: Int = 0, val totalPage: Int = 0,
    val list: List<T>, var position: Int? = null
)
