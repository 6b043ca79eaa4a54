/*
 * Supplies pages of a topic's question list for Paging 3. Each load writes the page number into
 * the shared request object and then fetches it.
 */
package com.zaldeto.zhihu.ui.topic

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.response.DynamicEntity

class QASource(private val IdListRequest: IdListRequest) : PagingSource<Int, DynamicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.key ?: 1
            IdListRequest.page = page
            val result = XhjApiService.topicDetailAskList(IdListRequest)
            val data = result.list
            // With totalPage 3, page 1 yields prev null and next 2, while page 3 yields prev 2 and
            // next null.
            LoadResult.Page(
                data,
                if (page > 1) page - 1 else null,
                if (page >= result.totalPage) null else page+1
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        // Returning null makes a refresh restart from page 1.
        return null
    }

}
