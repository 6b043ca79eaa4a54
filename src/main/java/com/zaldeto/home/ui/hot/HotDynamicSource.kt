/*
 * Loads pages of DynamicEntity for one type from hotDynamicList, keyed by a 1-based page number.
 * Neighbour keys come from the page index and the server's totalPage, and any exception becomes
 * LoadResult.Error.
 */
package com.zaldeto.home.ui.hot

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity

class HotDynamicSource(val type: String) : PagingSource<Int, DynamicEntity>() {

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        // A null refresh key makes a refresh start from a null key, which load maps to page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        return try {
            val pageIndex = params.key ?: 1

            val response = XhjApiService.hotDynamicList(
                pageIndex,
                type
            )
            val datas = response.list
            val prevKey = if (pageIndex > 1) pageIndex - 1 else null
            val nextKey =
                if (pageIndex < response.totalPage) pageIndex + 1 else null
            LoadResult.Page(datas, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }
}
