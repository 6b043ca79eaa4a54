/*
 * Pages a user's published dynamics from XhjApiService for Paging 3, using integer page numbers as
 * keys. Each load fetches one page for the same request and derives neighbouring keys from the
 * page number and the server's totalPage. For example, page 3 of 3 yields prev 2 and next null.
 */
package com.zaldeto.home.ui.usermain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.response.DynamicEntity

class UcInfoSource(
    private val userListRequest: UserListRequest,
) : PagingSource<Int, DynamicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        try {
            // 当load请求的key为null时表示首次加载，默认使用1作为首次加载的key
            val page = params.key ?: 1

            val response = XhjApiService.personalPublish(userListRequest, page)
            val timeline = response.list
            // 如果是向后翻页，则nextPageNumber + 1；否则向前翻页，则prevPageNumber - 1
            // 根据page的数值和总页数来判断是否到达首页或尾页
            val prev = if (page > 1) {
                page - 1
            } else {
                null
            }
            val next = if (page < response.totalPage) {
                page + 1
            } else {
                null
            }
            // 返回Page对象，包含已经获取的数据和前后页的key
            return LoadResult.Page(timeline, prev, next)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is reported to the pager as an error result instead of being thrown.
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1, through the null-key default in
     * load.
     */
    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? = null
}
