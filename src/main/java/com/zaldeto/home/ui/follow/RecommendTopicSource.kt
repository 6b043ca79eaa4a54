/*
 * Loads recommended topics from XhjApiService one numbered page at a time, with keys starting at
 * 1.
 */
package com.zaldeto.home.ui.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.HotTopicEntity

class RecommendTopicSource :
    PagingSource<Int, HotTopicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotTopicEntity> {
        try {
            // The first load has no key, so it starts at page 1.
            val index = params.key ?: 1
            val response = XhjApiService.homeRecommendTopicList(index)
            val topicList = response.list
            // Page 3 with results gives prevKey 2 and nextKey 4; an empty page sets nextKey to
            // null, which stops further appends.
            return LoadResult.Page(
                data = topicList,
                prevKey = if (index > 1) index - 1 else null,
                nextKey = if (topicList.isNotEmpty()) index + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure becomes LoadResult.Error, so Paging reports it instead of throwing.
            return LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HotTopicEntity>): Int? {
        return null
    }
}
