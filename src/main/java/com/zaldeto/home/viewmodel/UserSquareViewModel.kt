/*
 * Supplies a paged list of recommended users, filtered by an optional keyword, with 20 per page
 * and cached in the ViewModel's scope.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.follow.RecommendUserSource
import com.zaldeto.model.response.FollowUser

import kotlinx.coroutines.flow.Flow

/**
 * 用户广场
 */
class UserSquareViewModel : BaseViewModel() {

    /**
     * Each call makes a new Pager. A null keywords value goes straight to RecommendUserSource.
     */
    fun getRecommendTopicPagingData(keywords: String?): Flow<PagingData<FollowUser>> {
        return Pager(
            config = PagingConfig(20),
            pagingSourceFactory = { RecommendUserSource(keywords = keywords) }).flow.cachedIn(
            viewModelScope
        )
    }

}
