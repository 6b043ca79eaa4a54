/*
 * Pages a user's published works from personalPublish, with page numbers starting at 1 and the
 * server's totalPage deciding when appending stops.
 */
package com.zaldeto.usercenter.ui.creation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.response.DynamicEntity

class CreationDataSource(private val userListRequest: UserListRequest) :
    PagingSource<Int, DynamicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        try {
            // The first load has a null key, so it starts at page 1.
            val nextPage = params.key ?: 1
            val result = XhjApiService.personalPublish(userListRequest, nextPage)
            val response = result.list
            val prevKey = if (nextPage > 1) nextPage - 1 else null
            // For example, with totalPage 3, page 1 gives keys (null, 2) and page 3 gives (2,
            // null), which ends appending.
            val nextKey = if (nextPage < result.totalPage) nextPage + 1 else null
            return LoadResult.Page(response, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is returned as Error rather than thrown, so Paging reports it to the UI.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        // A null refresh key makes every refresh start again at page 1.
        return null
    }

}
