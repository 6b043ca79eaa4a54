/*
 * Fills a PublishArticleActivity's question and hot-topic fields from the Intent that started it,
 * acting as the ARouter ISyringe injector for that activity; the serialization service is fetched
 * first and kept in a field.
 */
package com.zaldeto.zhihu.ui.article

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.QuestionEntity

// ARouter resolves this injector by its class name, so the name must stay as is.
class `PublishArticleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any target other than a
        // PublishArticleActivity.
        val substitute = target as PublishArticleActivity
        // A missing extra leaves the field null; the two entities use separate keys, so either,
        // both or neither may be set.
        substitute.mQuestionEntity = substitute.intent.getParcelableExtra<QuestionEntity>("PARAMETER_MODEL")
        substitute.mHotTopicEntity = substitute.intent.getParcelableExtra<HotTopicEntity>("PARAMETER_MODEL_2")
    }
}
