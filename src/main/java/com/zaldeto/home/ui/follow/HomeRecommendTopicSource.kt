/*
 * Loads pages from homeFollowList, using page numbers starting at 1. Errors are returned as
 * LoadResult.Error, and a refresh restarts from page 1.
 */
package com.zaldeto.home.ui.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity

class HomeRecommendTopicSource(val type: String) : PagingSource<Int, DynamicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        return try {
            val key = params.key ?: 1

            val mHomeFollowListEntity = XhjApiService.homeFollowList(key)

            // The end of the list is found when a page comes back empty, not from a total page
            // count. prevKey only depends on the key being above 1.
            LoadResult.Page(
                data = mHomeFollowListEntity.list,
                prevKey = if (key > 1) key - 1 else null,
                nextKey = if (mHomeFollowListEntity.list.isNotEmpty()) key + 1 else null,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        return null
    }
}
