/*
 * Loads discovery feed pages from the API for a given type and ordering, keyed by a 1-based page
 * number.
 */
package com.zaldeto.home.ui.discovery

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity

class DiscoverySource(
    val type: String,
    val orderBy: Int,
) :
    PagingSource<Int, DynamicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        try {
            // A null key means the first load, which starts at page 1.
            val page: Int = params.key ?: 1
            val articles = XhjApiService.discoverList(page, type, orderBy)
            val datas = articles.list
            val lastIndex = articles.totalPage.toInt()
            val preKey = if (page > 1) page - 1 else null
            // With totalPage 3, page 1 gives keys null/2 and page 3 gives 2/null, which ends the
            // list.
            val nextKey = if (page < lastIndex) page + 1 else null

            return LoadResult.Page(
                datas, preKey, nextKey
            )

        } catch (E: Exception) {
            E.printStackTrace()
            return LoadResult.Error(E)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        // Returning null makes a refresh reload from page 1.
        return null
    }
}
