/*
 * Pages CommendEntity items for the given id, fetching 1-based pages from XhjApiService and
 * turning any exception into LoadResult.Error.
 */
package com.zaldeto.zhihu.ui.answer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.CommendEntity

class AnswerCommendSource(val id: String) : PagingSource<Int, CommendEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommendEntity> {
        return try {
            // A null key means the initial load, so paging starts at page 1.
            val nextPage = params.key ?: 1
            val pageResult: HttpListResult<CommendEntity> = XhjApiService.questionAnswerCommendList(nextPage, id, "default")
            val datas = pageResult.list
            val prevKey = if (nextPage > 1) nextPage - 1 else null
            // With totalPage 3, page 3 yields no next key and paging stops.
            val nextKey = if (nextPage < pageResult.totalPage) nextPage + 1 else null
            LoadResult.Page(datas, prevKey, nextKey)
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CommendEntity>): Int? {
        // Returning null makes every refresh restart from page 1.
        return null
    }

}
