/*
 * Sends an answer to the server through a path chosen from a publish state code, and exposes the
 * id the server returns. `publishAnswer` maps the state with `checkState`, fills missing optional
 * ids with empty strings, and adds the current user's uid.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.user.XHJUserHelper

class AnswerViewModel : BaseViewModel() {

    private val _mAnswerDetailId = MutableLiveData<String>()

    val answerDetailId: LiveData<String>
        get() = _mAnswerDetailId

    fun publishAnswer(
        publishState: Int, id: String?, content: String,
        productId: String?, questionId: String,
        title: String,draftId:String?  = null
    ) {
        comRequest({
            val checkState = checkState(publishState)
            // Null `id` or `productId` becomes "". If the uid is null, `!!` throws, so no request
            // is sent and nothing is stored.
            _mAnswerDetailId.value = XhjApiService.publishAnswer(
                checkState,
                id ?: "",
                XHJUserHelper.userInfo().uid!!,
                content,
                productId ?: "",
                title,
                questionId,
                draftId)
        })
    }

    // Maps the publish state to the API path used for saving.
    private fun checkState(publishState: Int): String{
        // Default path: any state other than 2–4 (e.g. 0 or 5) uses the same save path as 1.
        var state = "front/discovery/ask/save"
        when (publishState) {
            1 -> {
                state = "front/discovery/ask/save"
            }
            // States 1 and 2 save or update the entry under "ask". States 3 and 4 save or update a
            // draft under "article".
            2 -> {
                state = "front/discovery/ask/update"
            }
            3 -> {
                state = "front/discovery/article/draft/save"
            }
            4 -> {
                state = "front/discovery/article/draft/update"
            }
        }
        return state
    }
}
