/*
 * Loads a question by id into mQuestionEntity, sends follow, like, delete and answer-id requests
 * through XhjApiService, and reports each result through its own LiveData. Every request is a
 * block handed to comPageRequest or comRequest; inside it the service call runs first, so the
 * LiveData is written only if that call returns. followUser and questionLike read the loaded
 * question, so obtainQuestionDetail must have filled it first.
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
import com.zaldeto.model.response.QuestionAnswerEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.zhihu.ui.question.QuestionAnswerSource

import kotlinx.coroutines.flow.Flow

class QuestionDetailViewModel : BaseViewModel() {

    private val _mQuestionEntity = MutableLiveData<QuestionEntity>()
    val mQuestionEntity: LiveData<QuestionEntity> = _mQuestionEntity

    /**
     * Set to true after a follow call returns, whichever way isFollow pointed, so it marks
     * completion rather than the follow state.
     */
    private val _mFollowStatus = MutableLiveData<Boolean?>()
    val mFollowStatus: LiveData<Boolean?> = _mFollowStatus

    private val _mFollowUserStatus = MutableLiveData<Boolean?>()
    val mFollowUserStatus: LiveData<Boolean?> = _mFollowUserStatus

    private val _mLikeStatus = MutableLiveData<Boolean>()
    val mLikeStatus: LiveData<Boolean> = _mLikeStatus

    private val _mDelStatus = MutableLiveData<Boolean?>()
    val mDelStatus: LiveData<Boolean?> = _mDelStatus

    private val _mAnswerId = MutableLiveData<String?>()
    val mAnswerId: LiveData<String?> = _mAnswerId

    fun obtainQuestionDetail(detailId: String) {
        comPageRequest({
            _mQuestionEntity.value = XhjApiService.questionDetail(detailId)
        })
    }

    fun followQuestion(
        topicId: String,
        isFollow: Boolean
    ) {
        comRequest({
            XhjApiService.followQuestion(topicId, isFollow)
            _mFollowStatus.value = true
        })
    }

    fun followUser(isFollow: Boolean) {
        // Does nothing while no question is loaded; otherwise the loaded question's author is the
        // user followed.
        mQuestionEntity.value?.let {
            comRequest({
                XhjApiService.followUser(it.author, isFollow)
                _mFollowUserStatus.value = true
            })
        }
    }

    fun questionLike(isFollow: Boolean) {
        mQuestionEntity.value?.let {
            comRequest({
                XhjApiService.questionLike(it.id, isFollow)
                _mLikeStatus.value = true
            })
        }
    }

    fun getAnswerPagingData(
        id: String,
        type: String
    ): Flow<PagingData<QuestionAnswerEntity>> {
        // Each call builds a new Pager with pages of 20; cachedIn keeps loaded pages in
        // viewModelScope for collectors of this flow, but a second call starts over.
        return Pager(PagingConfig(pageSize = 20)) {
            QuestionAnswerSource(
                id, type
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun dynamicQA(detailId: String) {
        comRequest({
            XhjApiService.qaDelete(detailId)
            _mDelStatus.value = true
        })
    }

    fun myAnswerId(detailId: String) {
        comRequest({
            _mAnswerId.value = XhjApiService.myAnswerId(detailId)
        })
    }
}
