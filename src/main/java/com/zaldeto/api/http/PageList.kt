/*
 * Holds one page of results: its items plus current page, page count and total.
 */
package com.zaldeto.api.http

/**
 * 分页数据
 *
 */
class PageList<T> {
    val pageCount = 0
    val total = 0
    val datas: List<T>? = null
    val curPage = 0
}
