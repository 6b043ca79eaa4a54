/*
 * Fills a PublishDynamicActivity's mDynamicDetailEntity from the Parcelable extra stored under
 * PARAMETER_MODEL in its launching intent.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.DynamicDetailEntity

// ARouter looks this class up by name, so it keeps the generated name
class `PublishDynamicActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The smart-cast lets the next lines treat target as the activity; a target of any other
        // type throws ClassCastException here, before any field is set.
        target as PublishDynamicActivity
        // getParcelableExtra yields null when the intent carries no PARAMETER_MODEL extra.
        target.mDynamicDetailEntity =
            target.intent.getParcelableExtra<DynamicDetailEntity>("PARAMETER_MODEL")
    }

}
