/*
 * Loads Q&A ranking pages, hot or latest, from XhjApiService using 1-based page numbers.
 */
package com.zaldeto.home.ui.rank

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.DynamicEntity

class RankQASource(val isHot:Boolean) : PagingSource<Int, DynamicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicEntity> = try {
        // 从params中获取下拉请求的key
        val nextPage = params.key ?: 1
        // 取一页的数据
        val rankList = XhjApiService.rankQAList(isHot,nextPage)
        // 将数据返回,在返回的时候需要传递三个参数，data：当前一页的数据内容，prevPage：上一页的页表，nextPage：下一页的页表
        LoadResult.Page(
            data = rankList.list,
            prevKey = if (nextPage > 1) nextPage - 1 else null,
            nextKey = if (nextPage < rankList.totalPage) nextPage + 1 else null
        )
    } catch (e: Exception) {
        // Any exception becomes LoadResult.Error, so Paging reports a load error.
        e.printStackTrace()
        LoadResult.Error(e)
    }


    /**
     * A null refresh key makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DynamicEntity>): Int? = null

}
