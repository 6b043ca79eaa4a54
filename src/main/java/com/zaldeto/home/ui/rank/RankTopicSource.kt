/*
 * Loads numbered pages of hot or other topic rankings from the API for the paging library,
 * starting at page 1. The keys point to the pages on either side, and any exception is turned into
 * LoadResult.Error.
 */
package com.zaldeto.home.ui.rank

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.HotTopicEntity

class RankTopicSource(private val isHot: Boolean) : PagingSource<Int, HotTopicEntity>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, HotTopicEntity> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val responseData = XhjApiService.rankTopicList(isHot, page)
            val dataList = responseData.list
            // For example, with totalPage 3, page 3 gets nextKey null and paging stops, while page
            // 1 gets prevKey null.
            LoadResult.Page(
                data = dataList,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < responseData.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HotTopicEntity>): Int? = null

}
