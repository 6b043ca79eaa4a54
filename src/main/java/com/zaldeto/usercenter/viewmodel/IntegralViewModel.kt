/*
 * Gives the wallet screen a paged flow of points records, loaded 20 per page by
 * IntegralWaterSource. It also exposes an IntegralInfoEntity through a read-only LiveData field.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.IntegralInfoEntity
import com.zaldeto.usercenter.ui.wallet.IntegralWaterSource
import kotlinx.coroutines.flow.Flow

class IntegralViewModel : BaseViewModel() {

    protected val _mCommission = MutableLiveData<IntegralInfoEntity>()
    val mCommission: LiveData<IntegralInfoEntity> = _mCommission

    /**
     * 流水记录
     */
    fun getWaterPagingData(request: String): Flow<PagingData<IntegralInfoEntity>> =
        Pager(PagingConfig(20)) {
            // The request string is captured when getWaterPagingData is called. Every source built
            // on later refreshes reuses that string, so a different filter needs a new call and a
            // new flow.
            IntegralWaterSource(request)
        }.flow.cachedIn(viewModelScope)


}
