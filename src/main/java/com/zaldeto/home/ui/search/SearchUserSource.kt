/*
 * Loads user search results from the API page by page, starting at page 1 and keyed by page
 * number.
 */
package com.zaldeto.home.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.SearchUserEntity

class SearchUserSource(val key: String) : PagingSource<Int, SearchUserEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchUserEntity> {
        return try {
            val page = params.key ?: 1
            val data = XhjApiService.searchData(key, "user", page)
            val entities: List<SearchUserEntity> = data.users.list
            // Page 1 has no previous key. For page 3 of 5, prevKey is 2 and nextKey is 4; on page
            // 5 nextKey is null, so paging stops.
            val prevKey = if (page > 1) page - 1 else null
            val nextKey = if (page < data.users.totalPage) page + 1 else null
            LoadResult.Page(entities, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchUserEntity>): Int? {
        return null
    }
}
