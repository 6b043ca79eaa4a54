/*
 * Fills the result screen's entity field from its launching intent. inject casts the target to
 * RecognitionResultActivity, reads the parcelable extra under PARAMETER_MODEL and assigns it, so
 * the field stays null when that extra is absent.
 */
package com.zaldeto.home.ui.recognition

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.AiRecognitionEntity

class `RecognitionResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecognitionResultActivity
        substitute.mAiRecognitionEntity = substitute.intent.getParcelableExtra<AiRecognitionEntity>("PARAMETER_MODEL")
    }
}
