/*
 * Loads recommended users page by page from XhjApiService for the Paging library, numbering pages
 * from 1 and turning any exception into an error result.
 */
package com.zaldeto.usercenter.ui.recommend

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.RecommendUserEntity

class RecommendUserSource : PagingSource<Int, RecommendUserEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendUserEntity> {
        try {
            val page = params.key ?: 1
            val info = XhjApiService.recommendUser(page)
            val data = info.list
            val preKey = if (page > 1) page - 1 else null
            // With totalPage 3, page 1 yields keys null and 2, and page 3 yields 2 and null.
            val nextKey = if (page < info.totalPage) page + 1 else null
            return LoadResult.Page(data, preKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecommendUserEntity>): Int? {
        // A null refresh key makes load see no key and restart from page 1.
        return null
    }
}
