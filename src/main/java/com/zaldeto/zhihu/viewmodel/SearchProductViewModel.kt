/*
 * Turns a search request into a paged product Flow: each getPagingData call builds a Pager over
 * ProductSource with pages of 20, and cachedIn keeps loaded pages while viewModelScope lives.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.ui.product.ProductSource

import kotlinx.coroutines.flow.Flow

class SearchProductViewModel : BaseViewModel() {
    fun getPagingData(request: HotTopicListRequest): Flow<PagingData<ProductEntity>> {
        return Pager(PagingConfig(pageSize = 20)) {
            ProductSource(request)
        }.flow.cachedIn(viewModelScope)
    }
}
