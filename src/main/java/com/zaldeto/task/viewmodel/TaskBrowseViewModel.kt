/*
 * Backs a task's browse screen with two data sources: task details that are fetched inside the
 * base class's request wrapper and published through LiveData, and a paged stream of browse
 * entries built from BrowseListSource.
 */
package com.zaldeto.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.BrowseModelEntity
import com.zaldeto.model.response.TaskBrowseEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TaskBrowseViewModel @Inject constructor() : BaseViewModel() {

    private val _mTaskBrowseEntity = MutableLiveData<TaskBrowseEntity>()

    val mTaskBrowseEntity: LiveData<TaskBrowseEntity>
        get() = _mTaskBrowseEntity

    fun getTaskInfo(id: String, type: String) {
        // The LiveData is set inside the block given to comPageRequest, so it changes only after
        // getTaskInfo returns a result.
        comPageRequest {
            _mTaskBrowseEntity.value = XhjApiService.getTaskInfo(id, type)
        }
    }

    /**
     * Each call builds a new Pager with its own cache, so a screen should keep one returned flow;
     * cachedIn keeps loaded pages for that flow while viewModelScope lives, and the factory
     * creates a fresh source whenever the old one is invalidated.
     */
    fun getBrowseListData(taskId: String, likeType: String): Flow<PagingData<BrowseModelEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
            ),
            pagingSourceFactory = { BrowseListSource(taskId, likeType) }
        ).flow.cachedIn(viewModelScope)
    }
}
