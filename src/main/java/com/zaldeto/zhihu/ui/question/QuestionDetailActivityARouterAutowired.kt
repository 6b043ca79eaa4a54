package com.zaldeto.zhihu.ui.question

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `QuestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // Fills the activity's routed fields from the launching intent.
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a QuestionDetailActivity, or this cast throws.
        val substitute = target as QuestionDetailActivity
        // If the extras are missing, or the value is absent or null, the field keeps its current
        // value.
        substitute.mQuestionId =
            substitute.intent.extras?.getString("PARAMETER_ID", substitute.mQuestionId)
                ?: substitute.mQuestionId
        substitute.sourceId =
            substitute.intent.extras?.getString("SOURCE_ID", substitute.sourceId)
                ?: substitute.sourceId
        // Without this extra, listPosition keeps its current value.
        substitute.listPosition =
            substitute.intent.getIntExtra("PARAMETER_POSITION", substitute.listPosition)
    }
}
