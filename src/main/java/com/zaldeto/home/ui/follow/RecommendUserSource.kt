package com.zaldeto.home.ui.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.FollowUser

/**
 * Recommended users for the user square, pages of 20. A null or blank [keywords] lists all
 * recommendations; otherwise only the users the search matches.
 */
class RecommendUserSource(private val keywords: String?) : PagingSource<Int, FollowUser>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowUser> {
        return try {
            // Pages are 1-based; the first load has no key.
            val page = params.key ?: 1
            val result = XhjApiService.recommendUserList(keywords.orEmpty(), page)
            LoadResult.Page(
                data = result.list,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < result.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowUser>): Int? {
        return null
    }
}
