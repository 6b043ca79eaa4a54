/*
 * Copies the router extras into PublishQuestionActivity: PARAMETER_MODEL becomes mQuestionEntity,
 * a question to edit, and PARAMETER_MODEL_2 becomes mHotTopicEntity, a preset topic. An absent
 * extra leaves its field null. inject must run before these fields are read.
 */
package com.zaldeto.zhihu.ui.question

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.QuestionEntity

class `PublishQuestionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishQuestionActivity
        substitute.mQuestionEntity = substitute.intent.getParcelableExtra<QuestionEntity>("PARAMETER_MODEL") 
        substitute.mHotTopicEntity = substitute.intent.getParcelableExtra<HotTopicEntity>("PARAMETER_MODEL_2") 
    }
}
