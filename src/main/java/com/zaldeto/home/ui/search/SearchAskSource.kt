/*
 * Loads search results for the Paging library page by page, numbering pages from 1 and asking the
 * API for the given key and type.
 */
package com.zaldeto.home.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity

class SearchAskSource(val key: String, val type: String = "ask") :
    PagingSource<Int, DynamicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        return try {
            val currentKey = params.key ?: 1
            val bean = XhjApiService.searchData(key, type, currentKey)
            val data = bean.arts.list

            val prevKey = if (currentKey > 1) currentKey - 1 else null
            // Example: with totalPage 3, page 3 gives a null next key and appending stops, while
            // page 1 gives a null previous key.
            val nextKey = if (currentKey < bean.arts.totalPage) currentKey + 1 else null

            return LoadResult.Page(data, prevKey, nextKey)

        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? = null
}
