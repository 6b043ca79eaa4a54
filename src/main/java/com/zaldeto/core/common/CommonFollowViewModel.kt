/*
 * Toggles follow state for a question or a user through XhjApiService inside comRequest, then
 * publishes the entity through mFollowQuestionStatus. Each call sends the negated isFollow flag,
 * and the entity's flag is flipped in place only after the request returns, so observers receive
 * the same instance now holding the new state.
 */
package com.zaldeto.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.FollowQAStateEntity

import javax.inject.Inject

class CommonFollowViewModel @Inject constructor() : BaseViewModel() {
    private val _mFollowQuestionStatus = MutableLiveData<FollowQAStateEntity>()
    private val _mFollowUserStatus = MutableLiveData<Boolean>()
    val mFollowQuestionStatus: LiveData<FollowQAStateEntity> get() = _mFollowQuestionStatus
    val mFollowUserStatus: LiveData<Boolean> get() = _mFollowUserStatus

    fun followQA(mFollowQAStateEntity: FollowQAStateEntity) {
        comRequest({
            // Sends the wanted new state; if this call throws, the flip below never runs and
            // isFollow keeps its old value.
            XhjApiService.followQuestion(mFollowQAStateEntity.id, !mFollowQAStateEntity.isFollow)
            _mFollowQuestionStatus.value = mFollowQAStateEntity.also {
                it.isFollow = !it.isFollow
            }
        })
    }

    fun followUser(mFollowQAStateEntity: FollowQAStateEntity) {
        comRequest({
            XhjApiService.followUser(mFollowQAStateEntity.id, !mFollowQAStateEntity.isFollow)
            _mFollowQuestionStatus.value = mFollowQAStateEntity.also {
                it.isFollow = !it.isFollow
            }
        })
    }
}
