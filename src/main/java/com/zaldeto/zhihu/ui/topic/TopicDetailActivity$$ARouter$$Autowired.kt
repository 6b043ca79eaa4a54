/*
 * Copies intent extras into a TopicDetailActivity: the strings under "PARAMETER_ID" and
 * "SOURCE_ID" and the int under "PARAMETER_POSITION", each keeping the field's current value when
 * the extra is absent.
 */
package com.zaldeto.zhihu.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService =
			ARouter.getInstance().navigation(SerializationService::class.java)
		// Any target other than a TopicDetailActivity makes this cast throw ClassCastException.
		val substitute = target as TopicDetailActivity
		substitute.productId =
			if (substitute.intent.extras == null) substitute.productId else substitute.intent.extras!!.getString(
				"PARAMETER_ID",
				substitute.productId
			)
		substitute.sourceId =
			if (substitute.intent.extras == null) substitute.sourceId else substitute.intent.extras!!.getString(
				"SOURCE_ID",
				substitute.sourceId
			)
		substitute.listPosition = substitute.intent.getIntExtra(
			"PARAMETER_POSITION",
			substitute.listPosition
		)
	}
}
