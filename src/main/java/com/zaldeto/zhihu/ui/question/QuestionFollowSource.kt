/*
 * Loads numbered pages of a question's followers from the API for Paging and turns any exception
 * into an error result.
 */
package com.zaldeto.zhihu.ui.question

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.QuestionFollowUser

class QuestionFollowSource(private val aid: String) :
    PagingSource<Int, QuestionFollowUser>() {

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, QuestionFollowUser>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionFollowUser> {
        return try {
            val currentPage = params.key ?: 1
            val response = XhjApiService.questionFollowList(aid, currentPage)
            val data = response.list
            val prevKey = if (currentPage > 1) currentPage - 1 else null
            // With totalPage 3, page 3 gets next key 4 and page 4 gets null, which ends paging.
            val nextKey = if (currentPage <= response.totalPage) currentPage + 1 else null
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
