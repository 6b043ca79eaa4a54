/*
 * Shows a dialog through ComDialogUtils with a callback that passes the question's id to the
 * activity view model's dynamicQA.
 */
package com.zaldeto.zhihu.ui.question

import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.response.QuestionEntity

internal class QuestionDetailActivityDeleteAction(private val activity: QuestionDetailActivity, private val qe: QuestionEntity) : () -> Unit {
    override fun invoke() {
        ComDialogUtils.showMultDialog(activity, "您确定要删除吗?") {
            activity.mViewModel.dynamicQA(qe.id)
        }
    }
}
