/*
 * Loads "product" search results for a fixed keyword from the API one page at a time, with pages
 * numbered from 1.
 */
package com.zaldeto.home.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.ProductEntity

class SearchProductSource(val key: String): PagingSource<Int, ProductEntity>() {

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductEntity> {

        val page = params.key ?: 1
        return try {
            val response = XhjApiService.searchData(keyword = key, "product", page = page)
            val data = response.products.list
            val prevKey = if (page > 1) page - 1 else null
            // For example, page 3 with totalPage 3 gives no next key, which stops further appends.
            val nextKey = if (page < response.products.totalPage) page + 1 else null
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }

    }

}
