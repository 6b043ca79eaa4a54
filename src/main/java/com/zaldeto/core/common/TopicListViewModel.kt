/*
 * Builds a paged stream of followed topics for a given url and user id. Pages hold 20 items each
 * and are loaded from AttentionTopicSource.
 */
package com.zaldeto.core.common

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.HotTopicEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TopicListViewModel @Inject constructor() : BaseViewModel() {
    fun getFollowTopicPagingData(url: String, uid: String): Flow<PagingData<HotTopicEntity>> {
        return Pager(
            PagingConfig(20)
        ) {
            // The pager calls this factory whenever it needs a new source, for example after
            // invalidation.
            AttentionTopicSource(url, uid)
        }.flow
            .cachedIn(viewModelScope)
    }
}
