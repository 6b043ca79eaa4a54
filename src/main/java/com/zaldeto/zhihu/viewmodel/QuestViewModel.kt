/*
 * Backs the question screens with a paged hot-topic list from HotTopicSource, a pre-publish check
 * of a draft question, and publishing that question. checkQuestion posts the service result to
 * mQuestionCheck. If the check throws ClassCastException, it calls publishQuestion, which posts
 * the new question's id to questionDetailId.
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
import com.zaldeto.core.extension.toast
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.QuestionRepetitionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.ui.question.HotTopicSource
import kotlinx.coroutines.flow.Flow

class QuestViewModel : BaseViewModel() {

    private val _mQuestionDetailId = MutableLiveData<String>()
    val questionDetailId: LiveData<String>
        get() = _mQuestionDetailId

    /**
     * Pages of 20 come from a HotTopicSource built with the given request, and every call creates
     * a fresh Pager cached in viewModelScope.
     */
    fun getPagingData(request: HotTopicListRequest): Flow<PagingData<HotTopicEntity>> {
        return Pager(PagingConfig(20)) {
            HotTopicSource(request)
        }.flow.cachedIn(viewModelScope)
    }

    fun obtainTopicList() {}

    fun publishQuestion(
        id: String? = null,
        content: String?,
        productId: String?,
        title: String,
        topic: String
    ) {
        comRequest {
            // The uid comes from the stored user info, and null content or productId is sent as an
            // empty string.
            val uid = XHJUserHelper.userInfo().uid
            _mQuestionDetailId.value =
                XhjApiService.publishQuestion(id, uid, content ?: "", productId ?: "", title, topic)
        }
    }

    val _mQuestionCheck = MutableLiveData<QuestionRepetitionEntity>()
    val mQuestionCheck: LiveData<QuestionRepetitionEntity>
        get() = _mQuestionCheck

    fun checkQuestion(
        id: String? = null,
        content: String?,
        productId: String?,
        title: String,
        topic: String
    ) {
        comRequest({
            val uid = XHJUserHelper.userInfo().uid
            val repetitionEntity = XhjApiService.checkQuestion(
                uid, content ?: "", productId ?: "", title, topic
            )
            // A null result throws NullPointerException here, which is not a ClassCastException,
            // so it ends in the toast branch instead of publishing.
            _mQuestionCheck.value = repetitionEntity!!
        }, isShowErrorToast = false) {
            // A ClassCastException from the check leads to publishing the question directly
            if (it is ClassCastException) {
                publishQuestion(id, content, productId, title, topic)
            } else {
                toast(it.message)
            }
        }
    }
}
