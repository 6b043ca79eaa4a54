/*
 * Builds the paged streams for followed users, followed questions and collected dynamics, each
 * from a Pager with 20 items per page over its own paging source. Each stream is cached in
 * viewModelScope so collectors share pages that are already loaded. Every call creates a new Pager
 * and a separately cached flow.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.attention.AttentionAskSource
import com.zaldeto.home.ui.attention.AttentionCollectSource
import com.zaldeto.home.ui.attention.AttentionUserSource
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.response.SearchUserEntity
import com.zaldeto.model.user.XHJUserHelper
import kotlinx.coroutines.flow.Flow

class AttentionViewModel : BaseViewModel() {

    /**
     * The uid defaults to the signed-in user's uid, read at call time, and type is passed
     * unchanged to AttentionUserSource.
     */
    fun getFollowUserPagingData(type: Boolean, uid: String = XHJUserHelper.userInfo().uid): Flow<PagingData<SearchUserEntity>> {
        return Pager(
            PagingConfig(pageSize = 20)
        ) { AttentionUserSource(type, uid) }.flow.cachedIn(viewModelScope)
    }

    fun getFollowAskPagingData(): Flow<PagingData<QuestionEntity>> {
        return Pager(
            PagingConfig(pageSize = 20)
        ) { AttentionAskSource() }.flow.cachedIn(viewModelScope)
    }

    fun getCollectPagingData(): Flow<PagingData<DynamicEntity>> {
        return Pager(
            PagingConfig(pageSize = 20)
        ) { AttentionCollectSource() }.flow.cachedIn(viewModelScope)
    }
}
