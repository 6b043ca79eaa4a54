/*
 * Builds a paged flow of work entries (DynamicEntity) for the creation data screen. The
 * UserListRequest passed in is handed to every CreationDataSource the pager creates.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.usercenter.ui.creation.CreationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * 创作数据-主
 */
class CreationDataViewModel : BaseViewModel() {

    /**
     * 作品列表数据
     */
    fun getPagingData(request: UserListRequest): Flow<PagingData<DynamicEntity>> =
        Pager(PagingConfig(20)) {
            // Paging calls this factory again for each refresh or invalidation, so each new source
            // reuses the same request. Each call to getPagingData makes a new Pager, so callers
            // should keep the returned flow.
            CreationDataSource(request)
        }.flow.cachedIn(viewModelScope)

}
