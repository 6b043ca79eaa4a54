/*
 * Pages HotTopicEntity lists from XhjApiService.myFollowList for a fixed url and uid, keyed by
 * 1-based page numbers and bounded by the server's totalPage; any exception becomes a paging error
 * result.
 */
package com.zaldeto.core.common

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.HotTopicEntity

class AttentionTopicSource(
    val url: String,
    val uid: String
) : PagingSource<Int, HotTopicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotTopicEntity> {
        try {

            val pageIndex = params.key ?: 1

            val searchInfo = XhjApiService.myFollowList(pageIndex, url, uid)
            val repoItems = searchInfo.list
            // With totalPage 3, page 1 gives prev null and next 2, while page 3 gives prev 2 and
            // next null, so appending stops.
            val prevKey = if (pageIndex > 1) pageIndex - 1 else null
            val nextKey = if (pageIndex < searchInfo.totalPage) pageIndex + 1 else null

            return LoadResult.Page(repoItems, prevKey, nextKey)

        } catch (exception: Exception) {
            exception.printStackTrace()
            return LoadResult.Error(exception)
        }
    }

    /**
     * A refresh then loads with a null key and restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HotTopicEntity>): Int? {
        return null
    }
}
