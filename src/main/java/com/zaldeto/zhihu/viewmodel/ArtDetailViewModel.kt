/*
 * Holds the state for an article detail screen. obtainArtDetail fetches a QuestionEntity and
 * publishes it through mQuestionEntity. The follow, like, collect, agree and oppose actions then
 * read that loaded entity to get the author or id they send. Each action sets its own status
 * LiveData once its service call returns.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.response.QuestionEntity

class ArtDetailViewModel : BaseViewModel() {


    /**
     * Private mutable holder behind the read-only mQuestionEntity, so only this class can change
     * the loaded article.
     */
    private val _mQuestionEntity = MutableLiveData<QuestionEntity>()

    val mQuestionEntity: LiveData<QuestionEntity>
        get() = _mQuestionEntity

    fun obtainArtDetail(detailId: String) {
        comPageRequest {
            // The value is assigned only after artDetail returns, so observers never see a partial
            // result.
            _mQuestionEntity.value = XhjApiService.artDetail(detailId)
        }
    }

    /**
     * In this file, each of these is only ever set to true, so observers learn that a request
     * finished, not which flag was sent.
     */
    private val _mFollowUserStatus = MutableLiveData<Boolean>()
    private val _mLikeStatus = MutableLiveData<Boolean>()
    private val _mCollectStatus = MutableLiveData<Boolean>()
    private val _mAgreeStatus = MutableLiveData<Boolean>()
    private val _mOpposeStatus = MutableLiveData<Boolean>()
    private val _mDelStatus = MutableLiveData<CommendEntity>()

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
    val mDelStatus: LiveData<CommendEntity>
        get() = _mDelStatus

    /**
     * Reads the loaded entity rather than taking an id. Before obtainArtDetail has delivered a
     * value, this sends nothing and emits no status.
     */
    fun followUser(isFollow: Boolean) {
        val questionEntity = mQuestionEntity.value
        if (questionEntity != null) {
            comRequest {
                XhjApiService.followUser(questionEntity.author, isFollow)
                // Reached only if followUser returns without throwing inside the block.
                _mFollowUserStatus.value = true
            }
        }
    }

    fun likeQuestion(isFollow: Boolean) {
        val questionEntity = mQuestionEntity.value
        if (questionEntity != null) {
            comRequest {
                // Sends the entity's id, whereas followUser sends its author.
                XhjApiService.likeQuestion(questionEntity.id, isFollow)
                _mLikeStatus.value = true
            }
        }
    }

    fun collectArt(isCollect: Boolean) {
        val questionEntity = mQuestionEntity.value
        if (questionEntity != null) {
            comRequest {
                XhjApiService.collectArt(questionEntity.id, isCollect)
                _mCollectStatus.value = true
            }
        }
    }

    fun agreeArt(isAgree: Boolean) {
        val questionEntity = mQuestionEntity.value
        if (questionEntity != null) {
            comRequest {
                XhjApiService.artLike(questionEntity.id, isAgree)
                _mAgreeStatus.value = true
            }
        }
    }

    fun opposeArt(isAgree: Boolean) {
        val questionEntity = mQuestionEntity.value
        if (questionEntity != null) {
            comRequest {
                XhjApiService.artOppose(questionEntity.id, isAgree)
                _mOpposeStatus.value = true
            }
        }
    }

}
