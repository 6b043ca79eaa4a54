/*
 * Pages commission water records from XhjApiService for the Paging library, starting at page 1;
 * keys come from page and totalPage, and exceptions become error results.
 */
package com.zaldeto.usercenter.ui.recommend

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.CommissionWaterEntity
import com.zaldeto.model.response.CommissionWaterListEntity

class RecommendWaterSource : PagingSource<Int, CommissionWaterEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommissionWaterEntity> {
        try {
            val page = params.key ?: 1
            val info = XhjApiService.commissionWater("1", "1", page)
            // Records sit inside the first outer element; a first element of another type throws
            // ClassCastException, which the catch reports as LoadResult.Error.
            val data = if (info.list.isEmpty()) listOf() else (info.list[0] as CommissionWaterListEntity).list
            val preKey = if (page > 1) page - 1 else null
            val nextKey = if (page < info.totalPage) page + 1 else null
            return LoadResult.Page(data, preKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CommissionWaterEntity>): Int? {
        // A null refresh key restarts loading from page 1.
        return null
    }

}
