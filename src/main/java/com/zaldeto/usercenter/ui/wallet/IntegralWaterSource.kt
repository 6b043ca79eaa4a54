/*
 * Loads point records of one type page by page from the API, with 1-based page numbers as keys.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.IntegralInfoEntity

class IntegralWaterSource(
    private val type: String
) : PagingSource<Int, IntegralInfoEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IntegralInfoEntity> {
        return try {
            val nextPageNumber = params.key ?: 1
            val result = XhjApiService.integralWater(type, nextPageNumber)
            // For page 3 with totalPage 3, prevKey is 2 and nextKey is null, which ends the list.
            LoadResult.Page(
                data = result.list,
                prevKey = if (nextPageNumber <= 1) null else nextPageNumber.dec(),
                nextKey = if (nextPageNumber >= result.totalPage) null else nextPageNumber.inc()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, IntegralInfoEntity>): Int? = null
}
