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
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.TopicDetailEntity
import com.zaldeto.zhihu.ui.topic.QASource
import kotlinx.coroutines.flow.Flow

/** A topic's detail page: the topic, following it, and its content lists by type. */
class TopicDetailViewModel : BaseViewModel() {

    private val _mTopicDetail = MutableLiveData<TopicDetailEntity>()
    val mTopicDetail: LiveData<TopicDetailEntity>
        get() = _mTopicDetail

    /** Set to the new follow state once a follow or unfollow has gone through. */
    private val _mFollowStatus = MutableLiveData<Boolean>()
    val mFollowStatus: LiveData<Boolean>
        get() = _mFollowStatus

    fun obtainTopicDetail(topicId: String) {
        comPageRequest({
            _mTopicDetail.value = XhjApiService.topicDetail(topicId)
        })
    }

    fun followTopic(topicId: String, isFollow: Boolean) {
        comRequest({
            XhjApiService.followTopic(topicId, isFollow)
            _mFollowStatus.value = isFollow
        })
    }

    /** The topic's content of request.type ("all", "dynamic", "article" or "ask"), 20 a page. */
    fun getPagingData(request: IdListRequest): Flow<PagingData<DynamicEntity>> {
        return Pager(PagingConfig(pageSize = 20)) {
            QASource(request)
        }.flow.cachedIn(viewModelScope)
    }
}
