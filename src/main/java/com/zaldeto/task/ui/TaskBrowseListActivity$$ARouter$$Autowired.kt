/*
 * Copies routing parameters from the launching Intent's extras into a TaskBrowseListActivity.
 * inject casts its argument to that activity, then fills five string fields from keyed extras,
 * each falling back to the field's current value. It also looks up a SerializationService from
 * ARouter and stores it in a field.
 */
package com.zaldeto.task.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动注入代码
 */
class `TaskBrowseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The argument must be a TaskBrowseListActivity, or the cast below throws ClassCastException.
     */
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TaskBrowseListActivity
        // When extras is null, the field keeps its own value (the activity initialises it to an
        // empty string). When the key is absent, getString returns the passed default, so the same
        // value is kept.
        substitute.taskId = if (null == substitute.intent.extras
        ) substitute.taskId else substitute.intent.extras!!
            .getString("PARAMETER_ID", substitute.taskId)
        substitute.businessType = if (null == substitute.intent.extras
        ) substitute.businessType else substitute.intent.extras!!
            .getString("PARAMETER_TYPE", substitute.businessType)
        substitute.browseTime = if (null == substitute.intent.extras
        ) substitute.browseTime else substitute.intent.extras!!
            .getString("PARAMETER_TIME", substitute.browseTime)
        substitute.browseLimit = if (null == substitute.intent.extras
        ) substitute.browseLimit else substitute.intent.extras!!
            .getString("PARAMETER_LIMIT", substitute.browseLimit)
        substitute.browseCount = if (null == substitute.intent.extras
        ) substitute.browseCount else substitute.intent.extras!!
            .getString("PARAMETER_COUNT", substitute.browseCount)
    }

}
