/*
 * Loads recommended friends one page at a time by writing the requested page into the shared
 * request object and calling the topic friends API. Paging starts at 1. No previous key is given
 * at page 1, and no next key once the page reaches totalPage. For example, with totalPage 3, page
 * 2 yields keys 1 and 3. Any exception is printed and returned as LoadResult.Error.
 */
package com.zaldeto.zhihu.ui.invite

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.response.InviteUserEntity

/**
 * 描述： 话题邀请好友列表 数据源 对应视图 InviteFriendsAdapter
 */
class InviteFriendsSource(private val idListRequest: IdListRequest) : PagingSource<Int, InviteUserEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InviteUserEntity> {
        return try {
            val page = params.key ?: 1
            // The same request instance is reused for every load, so its page field always holds
            // the most recent request.
            idListRequest.page =page
            val target = XhjApiService.topicRecommendFriendsList(idListRequest)
            val list = target.list
            LoadResult.Page(
                list, if (page <= 1) null else page - 1,
                if (page >= target.totalPage) null else page + 1
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InviteUserEntity>): Int? {
        // Returning null makes every refresh restart at page 1.
        return null
    }

}
