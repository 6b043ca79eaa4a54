/*
 * Withdrawal detail screen that receives a CommissionWaterEntity through ARouter under the key
 * PARAMETER_MODEL, then only sets its title and injects that field.
 */
package com.zaldeto.usercenter.ui.wallet

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.routerInject
import com.zaldeto.model.response.CommissionWaterEntity
import com.zaldeto.usercenter.databinding.ActivityWithoutDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @describe：提现详情
 *
 */
@AndroidEntryPoint
class WithoutDetailActivity :Hilt_WithoutDetailActivity() {
    @Autowired(name = "PARAMETER_MODEL")
    @JvmField
    var mCommissionWaterEntity: CommissionWaterEntity? = null
    override fun init() {
        mTitleBar.setTitle("提现详情")
        // Fills mCommissionWaterEntity from the route extras; until this call, the field is null.
        routerInject(this)

    }

}
