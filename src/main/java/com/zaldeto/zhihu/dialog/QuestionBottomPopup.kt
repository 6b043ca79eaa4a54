/*
 * A bottom popup with a close button and a prompt that dismisses the popup and opens the
 * question-publish route, carrying the given topic's id and name.
 */
package com.zaldeto.zhihu.dialog

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick

class QuestionBottomPopup(context: Activity,val topicId:String,val topicName:String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_question_popup
    }
    private val context=context
    override fun onCreate() {
        super.onCreate()
        val ibClose=this.findViewById<ImageButton>(R.id.ib_close)
        val tvQuestion=this.findViewById<TextView>(R.id.tv_question)
        ibClose.onClick {
            dismiss()
        }
        tvQuestion.onClick {
            dismiss()
            // topicId must hold a decimal integer, or toInt throws here after the popup has
            // already been dismissed.
            context.navigationWithModel("/zhihu/question/publish",HotTopicEntity(topicId.toInt(),topicName))
        }
    }

}
