/*
 * Loads the wallet's commission and integral figures into separate LiveData, and builds a paged
 * flow of wallet water records for a request string. Each loader runs its API calls inside a block
 * handed to comRequest, and the paging flow does not touch either LiveData.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.CommissionEntity
import com.zaldeto.model.response.CommissionWaterEntity
import com.zaldeto.model.response.UserIntegralEntity
import com.zaldeto.usercenter.ui.wallet.WalletWaterSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 钱包首页
 */
class WalletMainViewModel @Inject constructor() : BaseViewModel() {

    protected val _mCommission = MutableLiveData<CommissionEntity>()
    val mCommission: LiveData<CommissionEntity>
        get() = _mCommission

    protected val _mIntegral = MutableLiveData<UserIntegralEntity>()
    val mIntegral: LiveData<UserIntegralEntity>
        get() = _mIntegral


    fun obtainCommission() {
        comRequest({
            val commission = XhjApiService.obtainCommission()
            val userSign = XhjApiService.signUser()
            // The commission's integral is replaced by the one signUser returns, so every
            // obtainCommission call also calls signUser.
            commission.integral = userSign.integral
            _mCommission.value = commission
        })

    }

    fun obtainIntegral() {
        comRequest({
            val integral =XhjApiService.obtainUserIntegral()
            _mIntegral.value=integral
        })
    }

    fun getWaterPagingData(request: String): Flow<PagingData<CommissionWaterEntity>> {
        // Pages hold 20 items; each call builds a new Pager, and cachedIn keeps the loaded pages
        // for as long as viewModelScope lives.
        return Pager(PagingConfig(20), pagingSourceFactory = { WalletWaterSource(request) }).flow
            .cachedIn(viewModelScope)
    }
}
