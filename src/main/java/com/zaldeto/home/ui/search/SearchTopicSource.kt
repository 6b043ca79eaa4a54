/*
 * Loads topic search results from the search API one page per call, with pages numbered from 1 and
 * bounded by the response's totalPage.
 */
package com.zaldeto.home.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.HotTopicEntity

class SearchTopicSource(val key: String) : PagingSource<Int, HotTopicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotTopicEntity> {
        return try {
            val nextPage = params.key ?: 1
            val response = XhjApiService.searchData(key, "topic", nextPage)
            val list = response.topics.list
            val prevKey = if (nextPage > 1) nextPage - 1 else null
            // With totalPage 3, loading page 3 gives a null nextKey, which ends appending.
            val nextKey = if (nextPage < response.topics.totalPage) nextPage + 1 else null
            return LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure becomes an error result for the paging library to report instead of an
            // exception.
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HotTopicEntity>): Int? = null
}
