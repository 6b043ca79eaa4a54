/*
 * Supplies product pages to the paging library by querying the product list with the keyword from
 * the request. Pages are keyed by a 1-based page number, and failures become error results instead
 * of being thrown.
 */
package com.zaldeto.zhihu.ui.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.ProductEntity

class ProductSource(private val hotTopicListRequest: HotTopicListRequest) :
    PagingSource<Int, ProductEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductEntity> {
        return try {
            val currentPage = params.key ?: 1
            val response =
                XhjApiService.productList(currentPage, hotTopicListRequest.keyword)
            val mList = response.list
            // Page 1 has no previous key, and the next key stops at totalPage. For example, with
            // totalPage 3, page 3 returns null for next and paging ends.
            val previousPage = if (currentPage > 1) currentPage - 1 else null
            val nextPage = if (currentPage < response.totalPage) currentPage + 1 else null
            LoadResult.Page(mList, previousPage, nextPage)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductEntity>): Int? {
        // Returning null makes a refresh load with a null key, which load treats as page 1.
        return null
    }
}
