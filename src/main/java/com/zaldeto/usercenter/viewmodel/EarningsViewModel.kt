/*
 * Builds a paged flow of earnings records, loaded 20 per page by CreationEarningsSource. The flow
 * is cached in viewModelScope, so it survives configuration changes.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.CreationEarningsEntity
import com.zaldeto.usercenter.ui.creation.CreationEarningsSource
import kotlinx.coroutines.flow.Flow

class EarningsViewModel : BaseViewModel() {


    /**
     * 收益记录
     */
    fun getPagingData(): Flow<PagingData<CreationEarningsEntity>> =
        Pager(PagingConfig(20)) {
            // A new source is created for each paging generation, for example after a refresh.
            // Each source starts loading from its own first page.
            CreationEarningsSource()
        }.flow.cachedIn(viewModelScope)


}
