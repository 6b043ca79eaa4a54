/*
 * Pages one question's answers from the API for Paging 3, numbering pages from 1, and returns a
 * failed request as an error result instead of throwing it.
 */
package com.zaldeto.zhihu.ui.question

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.QuestionAnswerEntity

class QuestionAnswerSource(private val id: String, private val type: String) :
    PagingSource<Int, QuestionAnswerEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionAnswerEntity> {
        return try {
            // A null key marks the first load, so it fetches page 1.
            val pageNumber = params.key ?: 1
            val response = XhjApiService.questionAnswerList(id, type, pageNumber)
            val data = response.list
            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
            // An empty page stops forward paging.
            val nextKey = if (data.isNotEmpty()) {
                pageNumber + 1
            } else {
                null
            }
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, QuestionAnswerEntity>): Int? {
        // Null means every refresh starts again from page 1.
        return null
    }
}
