/*
 * Loads topic pages from XhjApiService through one request object whose page field is overwritten
 * before each call. Keys are page numbers starting at 1. getRefreshKey returns null, so a refresh
 * starts again from page 1.
 */
package com.zaldeto.zhihu.ui.question

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.HotTopicEntity

/**
 * 热门问题推荐PageSource
 */
class HotTopicSource(private val mHotTopicListRequest: HotTopicListRequest) :
    PagingSource<Int, HotTopicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotTopicEntity> {
        return try {
            val page = params.key ?: 1
            mHotTopicListRequest.page = page
            val resp = XhjApiService.hotTopic(mHotTopicListRequest)
            val data = resp.list
            // For example, page 1 of 3 gives prevKey null and nextKey 2, and page 3 of 3 gives
            // nextKey null, which stops further appends.
            LoadResult.Page(
                data = data,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < resp.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes LoadResult.Error, which Paging reports through its load state
            // instead of throwing.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HotTopicEntity>): Int? = null
}
