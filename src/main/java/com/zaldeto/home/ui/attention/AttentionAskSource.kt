/*
 * Feeds Paging with question entries from myFollowAskList, using page numbers as keys and starting
 * at page 1.
 */
package com.zaldeto.home.ui.attention

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.QuestionEntity

class AttentionAskSource : PagingSource<Int, QuestionEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionEntity> {
        return try {
            val nextPageNumber = params.key ?: 1
            val pageData = XhjApiService.myFollowAskList(nextPageNumber)
            val data = pageData.list
            val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
            // With totalPage 3, page 2 gives prevKey 1 and nextKey 3, while page 3 gives nextKey
            // null, which ends appending.
            val nextKey = if (nextPageNumber < pageData.totalPage) nextPageNumber + 1 else null
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes LoadResult.Error, so the failure reaches the adapter's load
            // state and does not crash.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, QuestionEntity>): Int? {
        // A null refresh key makes every refresh restart from page 1.
        return null
    }
}
