/*
 * Exposes a banner fetched from XhjApiService as LiveData and builds paged DynamicEntity streams
 * whose source depends on a type string and an order value.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.discovery.DiscoverySource
import com.zaldeto.model.response.BannerEntity
import com.zaldeto.model.response.DynamicEntity

import kotlinx.coroutines.flow.Flow

class DiscoverViewModel : BaseViewModel() {

    private val _mBanner = MutableLiveData<BannerEntity?>()
    val mBanner: LiveData<BannerEntity?> get() = _mBanner
    fun obtainDiscoverHeader() {
        comRequest({
            _mBanner.value = XhjApiService.discoverHeader()
        })
    }

    fun getPagingData(
        type: String, orderBy: Int
    ): Flow<PagingData<DynamicEntity>> {
        // Page size is 20, and a fresh DiscoverySource is made on each refresh. cachedIn keeps
        // loaded pages in viewModelScope, so collect one returned flow rather than calling again
        // for each collector.
        return Pager(PagingConfig(20), pagingSourceFactory = { DiscoverySource(type, orderBy) })
            .flow.cachedIn(viewModelScope)
    }

}
