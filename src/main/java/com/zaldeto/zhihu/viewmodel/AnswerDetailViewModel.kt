/*
 * Loads one question entity by id and lets the user act on it: follow its author, like it,
 * collect, agree with or oppose the answer. Every action reads the entity held in
 * `_mQuestionEntity`, so `obtainAnswerDetail` must have stored one first. Each action runs its API
 * call inside `comRequest`, then sets its own status LiveData to true.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.QuestionEntity

class AnswerDetailViewModel : BaseViewModel() {
    /**
     * Holds the loaded entity; every action reads its `author` or `id` from here.
     */
    private val _mQuestionEntity = MutableLiveData<QuestionEntity>()

    val mQuestionEntity: LiveData<QuestionEntity>
        get() = _mQuestionEntity

    /**
     * Each status flag is only ever set to true, after its call returns, so it signals a finished
     * request, not which way (e.g. follow or unfollow) was sent.
     */
    private val _mFollowUserStatus = MutableLiveData<Boolean>()
    private val _mLikeStatus = MutableLiveData<Boolean>()
    private val _mCollectStatus = MutableLiveData<Boolean>()
    private val _mAgreeStatus = MutableLiveData<Boolean>()
    private val _mOpposeStatus = MutableLiveData<Boolean>()

    val mFollowUserStatus: LiveData<Boolean>
        get() = _mFollowUserStatus
    val mLikeStatus: LiveData<Boolean>
        get() = _mLikeStatus
    val mCollectStatus: LiveData<Boolean>
        get() = _mCollectStatus
    val mAgreeStatus: LiveData<Boolean>
        get() = _mAgreeStatus
    val mOpposeStatus: LiveData<Boolean>
        get() = _mOpposeStatus

    fun obtainAnswerDetail(detailId: String) {
        comPageRequest({
            _mQuestionEntity.value = XhjApiService.questionDetail(detailId)
        })
    }

    fun followUser(isFollow: Boolean) {
        // While no entity is loaded the value is null, so the whole block is skipped and no
        // request is sent.
        mQuestionEntity.value?.let {
            comRequest({
                XhjApiService.followUser(it.author, isFollow)
                // Reached only if `followUser` returned without throwing, so a failed call leaves
                // the flag unchanged.
                _mFollowUserStatus.value = true
            })
        }
    }

    fun likeQuestion(isFollow: Boolean) {
        mQuestionEntity.value?.let {
            comRequest({
                XhjApiService.likeQuestion(it.id, isFollow)
                _mLikeStatus.value = true
            })
        }
    }

    fun collectAnswer(isCollect: Boolean) {
        mQuestionEntity.value?.let {
            comRequest({
                XhjApiService.collectAnswer(it.id, isCollect)
                _mCollectStatus.value = true
            })
        }
    }

    fun agreeAnswer(isAgree:Boolean){
        mQuestionEntity.value?.let {
            comRequest({
                // Agreeing calls `questionLike`, not an answer-specific method, but passes the
                // same entity id.
                XhjApiService.questionLike(it.id,isAgree)
                _mAgreeStatus.value = true
            })
        }

    }

    fun opposeAnswer(isAgree:Boolean){
        mQuestionEntity.value?.let {
            comRequest({
                // Passes the `isAgree` argument through as the oppose flag.
                XhjApiService.answerOppose(it.id,isAgree)
                _mOpposeStatus.value = true
            })
        }
    }
}
