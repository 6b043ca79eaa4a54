/*
 * Supplies a paged list of users who follow a question, keyed by the aid string, and sends follow
 * requests for a clicked user. follow() calls XhjApiService.followUser and then posts the clicked
 * item's position to mFollowStatus.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.OnItemClickEntity
import com.zaldeto.model.response.QuestionFollowUser
import com.zaldeto.zhihu.ui.question.QuestionFollowSource
import kotlinx.coroutines.flow.Flow

class QuestFollowViewModel : BaseViewModel() {

    /**
     * Each call builds a new Pager with 20-item pages, cached in viewModelScope, so calling it
     * again starts a separate load.
     */
    fun getPagingData(aid: String): Flow<PagingData<QuestionFollowUser>> {
        return Pager(PagingConfig(20)) {
            QuestionFollowSource(aid)
        }.flow.cachedIn(viewModelScope)
    }

    fun obtainTopicList() {}

    val _mFollowStatus = MutableLiveData<Int>()

    val mFollowStatus: LiveData<Int>
        get() = _mFollowStatus

    fun follow(itemEntity: OnItemClickEntity) {
        comRequest {
            // Status 0 or 1 (already followed) is sent as isFollow = true; any other status,
            // including null, as false.
            val isFollow = itemEntity.status == 0 || itemEntity.status == 1
            XhjApiService.followUser(itemEntity.id.toString(), isFollow)
            // The LiveData receives a list position, not a status, and is set only after
            // followUser returns without throwing.
            _mFollowStatus.value = itemEntity.position!!
        }
    }
}
