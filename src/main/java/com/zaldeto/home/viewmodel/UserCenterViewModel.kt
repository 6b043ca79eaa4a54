/*
 * Loads a user's profile header into LiveData, follows or unfollows a user, and builds a paged
 * feed of that user's dynamics. Requests run inside the base class's comRequest block, and
 * observers see results only through the read-only LiveData views.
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
import com.zaldeto.home.ui.usermain.UcInfoSource
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.repository.XhjRepository
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.UserCenterTopEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * 用户中心
 */
class UserCenterViewModel @Inject constructor(private val xhjRepository: XhjRepository) :
    BaseViewModel() {
    private val _mTopUserContent = MutableLiveData<UserCenterTopEntity>()
    val mTopUserContent: LiveData<UserCenterTopEntity> = _mTopUserContent

    private val _mFollow = MutableLiveData<Boolean?>()
    val mFollow: LiveData<Boolean?> = _mFollow

    fun obtainUserCenter(uid: String) {
        comRequest {
            // The result is published only if personalCenter returns normally; if it throws, the
            // previous value stays.
            _mTopUserContent.value = XhjApiService.personalCenter(uid)
        }
    }


    /**
     * Each call builds a new Pager with pages of 20. cachedIn keeps the pages for the life of the
     * ViewModel, so one returned flow should be collected and reused.
     */
    fun getPagingData(request: UserListRequest): Flow<PagingData<DynamicEntity>> {
        return Pager(config = PagingConfig(20), pagingSourceFactory = {
            UcInfoSource(userListRequest = request)
        }).flow.cachedIn(viewModelScope)
    }

    fun followUser(id: String, isFollow: Boolean) {
        comRequest {
            XhjApiService.followUser(id, isFollow)
            // Posts true after the call returns, whatever isFollow was, so observers learn only
            // that the call finished.
            _mFollow.value = true
        }
    }

}
