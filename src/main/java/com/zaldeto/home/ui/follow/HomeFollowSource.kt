/*
 * Loads the follow feed one page at a time, using the page number as the key, starting from 1. A
 * user who is not logged in gets only the recommend list for that page. A logged-in user gets the
 * follow page and the recommend page for the same key joined together, with the follow entries
 * first. Any exception is turned into LoadResult.Error. Because the refresh key is null, a refresh
 * starts again from page 1.
 */
package com.zaldeto.home.ui.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.user.XHJUserHelper

import kotlin.math.max

/**
 * 关注的数据源
 */
class HomeFollowSource : PagingSource<Int, DynamicEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> {
        return try {
            val key = params.key ?: 1
            if (!XHJUserHelper.isLogin()) {
                val mHomeRecommdListEntity = XhjApiService.homeRecommendList(key)

                // The keys come from the server's page and totalPage. For example, at key 3 with
                // totalPage 3, nextKey is null.
                LoadResult.Page(
                    data = mHomeRecommdListEntity.list,
                    prevKey = if (mHomeRecommdListEntity.page > 1) key - 1 else null,
                    nextKey = if (key < mHomeRecommdListEntity.totalPage) key + 1 else null,
                )
            } else {
                val mHomeFollowListEntity = XhjApiService.homeFollowList(key)
                val mRecommdListEntity = XhjApiService.homeRecommendList(key)

                val mAllList = mHomeFollowListEntity.list + mRecommdListEntity.list
                // The larger page and total are used, so paging goes on while either list has
                // pages left. For example, with a follow total of 2 and a recommend total of 5,
                // key 3 still gives nextKey 4.
                val mCurrentPage = max(mHomeFollowListEntity.page, mRecommdListEntity.page)
                val mAllPage = max(mHomeFollowListEntity.totalPage, mRecommdListEntity.totalPage)

                LoadResult.Page(
                    data = mAllList,
                    prevKey = if (mCurrentPage > 1) key - 1 else null,
                    nextKey = if (mCurrentPage < mAllPage) key + 1 else null,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? {
        return null
    }
}
