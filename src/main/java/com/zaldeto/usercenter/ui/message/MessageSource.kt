/*
 * Loads one type of message page by page for Paging, turning each messageList reply into a Page
 * with neighbour keys, or into an Error when the call throws.
 */
package com.zaldeto.usercenter.ui.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.MessageInfoEntity

class MessageSource(private val type: String) :
    PagingSource<Int, MessageInfoEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageInfoEntity> {
        return try {
            val currPage = params.key ?: 1
            val topData = XhjApiService.messageList(currPage, type)
            val topArticles = topData.list
            val prevKey = if (currPage > 1) currPage - 1 else null
            // With totalPage 3, page 1 gets prevKey null and nextKey 2, and page 3 gets prevKey 2
            // and nextKey null.
            val nextKey = if (currPage < topData.totalPage) currPage + 1 else null
            LoadResult.Page(topArticles, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, MessageInfoEntity>): Int? {
        // A null key makes a refresh start at page 1 through the key ?: 1 default.
        return null

    }
}
