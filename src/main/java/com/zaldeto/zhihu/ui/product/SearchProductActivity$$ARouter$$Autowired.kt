/*
 * Fills SearchProductActivity's fields from the launching Intent: the already selected products
 * under PARAMETER_INT_LIST and the selection limit under PARAMETER_MAX_LIST.
 */
package com.zaldeto.zhihu.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.model.response.ProductEntity

class `SearchProductActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchProductActivity
    val selectIds = substitute.getIntent().getSerializableExtra("PARAMETER_INT_LIST")
    // A missing list extra leaves mSelectIds unassigned. A missing limit keeps the field's current
    // value, which is 1 unless changed.
    if (selectIds != null) {
      substitute.mSelectIds = selectIds as ArrayList<ProductEntity>
    }
    substitute.mSelectMax = substitute.getIntent().getIntExtra("PARAMETER_MAX_LIST", substitute.mSelectMax)
  }
}
