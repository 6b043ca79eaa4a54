/*
 * Opens the /zhihu/question/publish route with navigationWithModel and passes along the question
 * entity that this action was built with.
 */
package com.zaldeto.zhihu.ui.question

import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.model.response.QuestionEntity

internal class QuestionDetailActivityPublishAction(private val activity: QuestionDetailActivity, private val qe: QuestionEntity) : () -> Unit {
    override fun invoke() {
        activity.navigationWithModel("/zhihu/question/publish", qe)
    }
}
