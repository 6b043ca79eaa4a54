/*
 * Loads one page of commission transactions of a given type from the API and flattens the grouped
 * response into one list for Paging. Pages are numbered from 1, and the keys stop at the
 * response's totalPage.
 */
package com.zaldeto.usercenter.ui.wallet

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.CommissionWaterEntity

class WalletWaterSource(private val type: String) :
    PagingSource<Int, CommissionWaterEntity>() {

    override fun getRefreshKey(state: PagingState<Int, CommissionWaterEntity>): Int? {
        // Returning null makes every refresh start again at page one rather than near the last
        // viewed position.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommissionWaterEntity> {
        try {
            val currentPage = params.key ?: 1
            val mResponse = XhjApiService.commissionWater(type = type, page = currentPage)

            // The response holds groups, each with its own list, and their entries are
            // concatenated in order.
            var list = if (mResponse.list.isEmpty()) {
                listOf()
            } else {
                val response = arrayListOf<CommissionWaterEntity>()
                mResponse.list.forEach {
                    response.addAll(it.list)
                }
                response
            }

            val prevKey = if (currentPage > 1) currentPage - 1 else null
            // For example, page 3 with totalPage 3 gives prevKey 2 and nextKey null, so no further
            // page is appended.
            val nextKey = if (currentPage < mResponse.totalPage) currentPage + 1 else null
            return LoadResult.Page(list, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // Turning the failure into an Error result lets Paging report a load error and retry,
            // instead of the exception propagating.
            return LoadResult.Error(e)
        }
    }

}
