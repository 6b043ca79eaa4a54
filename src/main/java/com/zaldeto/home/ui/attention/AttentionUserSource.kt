/*
 * Pages through a user's follow list from XhjApiService, using 1-based page numbers as keys.
 */
package com.zaldeto.home.ui.attention

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.SearchUserEntity

class AttentionUserSource(val type: Boolean, val uid: String) : PagingSource<Int, SearchUserEntity>() {

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchUserEntity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchUserEntity> {
        return try {
            // With totalPage 3, key 1 gives prev null and next 2, while key 3 gives next null and
            // ends the list.
            val key = params.key ?: 1
            val data = XhjApiService.myFollowUserList(key, type, uid)
            LoadResult.Page(
                data = data.list,
                prevKey = if (key > 1) key - 1 else null,
                nextKey = if (key < data.totalPage) key + 1 else null
            )
        } catch (t: Exception) {
            t.printStackTrace()
            // Failures become an error result instead of propagating, so Paging reports them
            // through its load state.
            LoadResult.Error(t)
        }


    }


}
