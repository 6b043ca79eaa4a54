/*
 * Hands each emitted PagingData of answers to the activity's adapter through the suspending
 * submitData, so the adapter must be set first or the !! throws.
 */
package com.zaldeto.zhihu.ui.question

import androidx.paging.PagingData
import com.zaldeto.model.response.QuestionAnswerEntity

import kotlinx.coroutines.flow.FlowCollector

class QuestionDetailActivityLoadAnswerCollector(private val activity: QuestionDetailActivity) : FlowCollector<PagingData<QuestionAnswerEntity>> {
    override suspend fun emit(value: PagingData<QuestionAnswerEntity>) {
        activity.mQuestionAnswerAdapter!!.submitData(value)
    }
}
