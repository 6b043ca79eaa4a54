/*
 * Pages creation earnings records from creationEarningsList, using 1-based page numbers and
 * stopping once the returned totalPage is reached.
 */
package com.zaldeto.usercenter.ui.creation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.CreationEarningsEntity

class CreationEarningsSource : PagingSource<Int, CreationEarningsEntity>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CreationEarningsEntity> {
        try {
            // A null key means the initial load, so it requests page 1.
            val nextPage = params.key ?: 1
            val result = XhjApiService.creationEarningsList(nextPage)
            val response = result.list
            val prevKey = if (nextPage > 1) nextPage - 1 else null
            // If totalPage is 0 or 1, page 1 gets no next key, so only one page is loaded.
            val nextKey = if (nextPage < result.totalPage) nextPage + 1 else null
            return LoadResult.Page(response, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions become LoadResult.Error and do not crash the collector.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CreationEarningsEntity>): Int? {
        // Returning null makes a refresh reload from page 1.
        return null
    }

}
