/*
 * Backs the recommend and share screen. Two LiveData carry the commission summary and the
 * recommended-user count, each filled by its own comRequest call. Two paging flows stream
 * recommended users and earnings records in twenty-item pages. The LiveData and the flows do not
 * depend on each other, so the screen may request them in any order.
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
import com.zaldeto.model.response.RecommendUserEntity
import com.zaldeto.usercenter.ui.recommend.RecommendUserSource
import com.zaldeto.usercenter.ui.recommend.RecommendWaterSource
import kotlinx.coroutines.flow.Flow

/**
 * 推荐分享
 */
class RecommendViewModel : BaseViewModel() {
    protected val _mCommission: MutableLiveData<CommissionEntity> = MutableLiveData()
    val mCommission: LiveData<CommissionEntity>
        get() = _mCommission

    protected val _mTotalNum: MutableLiveData<String> = MutableLiveData()
    val mTotalNum: LiveData<String>
        get() = _mTotalNum


    /**
     * 获取界面数据
     */
    fun obtainCommission() {
        comRequest({
            val result = XhjApiService.obtainCommission()
            // The two calls run one after the other in the same block. The integral from signUser
            // overwrites the commission result's own value before it is published, so observers
            // only ever receive the commission with it set.
            val signUser = XhjApiService.signUser()
            result.integral = signUser.integral
            _mCommission.value = result
        })
    }

    /**
     * 获取推荐人数
     */
    fun obtainRecommendNum(){
        comRequest({
            val result = XhjApiService.obtainRecommendNum()
            // Only the count field is kept, as a String.
            _mTotalNum.value = result.count
        })
    }

    /**
     * 获取推荐用户信息
     */
    fun getUserPagingData(): Flow<PagingData<RecommendUserEntity>> {
        return Pager(PagingConfig(pageSize = 20)) {
            RecommendUserSource()
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * 获取收益信息
     */
    fun getEarningsPagingData(): Flow<PagingData<CommissionWaterEntity>> {
        return Pager(PagingConfig(pageSize = 20)) {
            RecommendWaterSource()
        }.flow.cachedIn(viewModelScope)
    }

}
