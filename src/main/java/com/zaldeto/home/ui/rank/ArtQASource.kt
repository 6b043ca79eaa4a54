/*
 * Loads one page of a ranked art list per Paging request, using the page number as the key, and
 * links each page to its neighbours.
 */
package com.zaldeto.home.ui.rank

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DraftDynamicEntity

class ArtQASource(val isHot: Boolean) : PagingSource<Int, DraftDynamicEntity>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>):
            PagingSource.LoadResult<Int, DraftDynamicEntity> {
        return try {
            val current = params.key ?: 1
            val response = XhjApiService.rankArtList(isHot, current)
            val responseData = response.list
            val prevKey = if (current > 1) current - 1 else null
            // Keys start at 1, so page 3 of 3 gives prevKey 2 and nextKey null, which stops
            // loading forward.
            val nextKey = if (current < response.totalPage) current + 1 else null
            PagingSource.LoadResult.Page(responseData, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DraftDynamicEntity>): Int? {
        return null
    }
}
