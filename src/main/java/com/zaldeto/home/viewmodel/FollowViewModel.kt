/*
 * Loads a user list that holds followed users when any exist and recommended users otherwise.
 * FollowUserBean's first argument is true for follows and false for recommendations, so observers
 * can tell which arrived. It also builds the paged follow feed and reports each follow toggle by
 * posting back its list position.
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
import com.zaldeto.home.ui.follow.HomeFollowSource
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowUserBean

import kotlinx.coroutines.flow.Flow

class FollowViewModel : BaseViewModel() {

    private val _mListUser = MutableLiveData<FollowUserBean>()
    val mListUser: LiveData<FollowUserBean> get() = _mListUser
    fun obtainFollowUser() {
        comRequest({
            val follows = XhjApiService.followUserList()
            if (follows.isNotEmpty()) {
                _mListUser.value = FollowUserBean(true, follows)
            } else {
                // No followed users yet: show recommended users instead
                val recommends = XhjApiService.recommendUserList()
                _mListUser.value = FollowUserBean(false, recommends.list)
            }
        })
    }

    /**
     * Skips the followed-users check and always posts recommendations flagged false, replacing
     * whatever mListUser held.
     */
    fun obtainRecommendUser() {
        comRequest({
            val recommends = XhjApiService.recommendUserList()
            _mListUser.value = FollowUserBean(false, recommends.list)
        })
    }

    /**
     * Each call builds a new Pager with page size 20, so reuse the returned flow.
     */
    fun getPagingData(): Flow<PagingData<DynamicEntity>> {
        return Pager(
            PagingConfig(20),
            pagingSourceFactory = { HomeFollowSource() }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Holds the position argument of the last followUser call that got past its request.
     */
    private val _mFollow = MutableLiveData<Int>()
    val mFollow: LiveData<Int> get() = _mFollow
    fun followUser(id: String, isFollow: Boolean, position: Int) {
        comRequest({
            XhjApiService.followUser(id, isFollow)
            // Posted only after followUser returns, so observers learn which item changed;
            // isFollow is passed through unchanged.
            _mFollow.value = position
        })
    }

}
