/*
 * Copies launch extras into PublishAnswerActivity's fields. The question id and title come from
 * string extras; when there are no extras or a key is absent, the fields keep their current
 * values. The question model comes from a parcelable extra with no fallback, so it ends up null
 * when that extra is missing.
 */
package com.zaldeto.zhihu.ui.answer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.QuestionEntity

class `PublishAnswerActivity$$ARouter$$Autowired`(): ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishAnswerActivity
        substitute.mQuestionId =
            if (null == substitute.intent.extras) substitute.mQuestionId else substitute.intent.extras!!.getString(
                "PARAMETER_ID",
                substitute.mQuestionId
            )
        substitute.mQuestionTitle =
            if (null == substitute.intent.extras) substitute.mQuestionTitle else substitute.intent.extras!!.getString(
                "PARAMETER_TITLE",
                substitute.mQuestionTitle
            )
        substitute.mQuestionEntity = substitute.intent.getParcelableExtra<QuestionEntity>("PARAMETER_MODEL")
    }
}
