/*
 * Supplies one task's browse list to Paging 3 in pages keyed by a 1-based page number; each page
 * is fetched from the API, and the neighbouring keys come from the page count the response
 * reports.
 */
package com.zaldeto.task.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.BrowseModelEntity

class BrowseListSource(
    private val taskId: String,
    private val likeType: String) : PagingSource<Int, BrowseModelEntity>(){

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrowseModelEntity> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1

        return try {
            val response = XhjApiService.browseTaskList(taskId, likeType, page)
            // If totalPage is 3, page 3 gets a null next key, which stops further appends.
            val nextKey = if (page < response.totalPage) {
                page + 1
            } else {
                null
            }
            val prevKey = if (page > 1) {
                page - 1
            } else {
                null
            }
            return LoadResult.Page(
                data = response.list,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BrowseModelEntity>): Int? {
        return null
    }
}
