/*
 * Builds a paged stream of DynamicEntity items from HotDynamicSource for a given type, cached in
 * viewModelScope.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.hot.HotDynamicSource
import com.zaldeto.model.response.DynamicEntity

import kotlinx.coroutines.flow.Flow

class HotDynamicViewModel : BaseViewModel() {
    fun getPagingData(type: String): Flow<PagingData<DynamicEntity>> {
        // Page size is 20, and each call makes a new Pager, so reuse the returned flow.
        return Pager(PagingConfig(20), pagingSourceFactory = { HotDynamicSource(type) })
            .flow.cachedIn(viewModelScope)
    }

}
