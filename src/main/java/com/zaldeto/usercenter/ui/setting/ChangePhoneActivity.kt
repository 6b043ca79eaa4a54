/*
 * Collects a new phone number and a dialing code. Once LoginUtils.checkPhone accepts the number,
 * it opens the "/uc/phone/code" route with both values. The code stays "+86" until the user picks
 * a country from a bottom popup.
 */
package com.zaldeto.usercenter.ui.setting

import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.usercenter.databinding.ActivityChangePhoneBinding
import com.zaldeto.usercenter.dialog.BottomSelectCountryDialog
import com.zaldeto.usercenter.utils.LoginUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class ChangePhoneActivity : BaseToolBarActivity<ActivityChangePhoneBinding>() {
    /**
     * The dialog callback updates this together with the area label, so the route always receives
     * the last code the user chose.
     */
    private var phoneCode = "+86"

    override fun init() {
        mTitleBar.setTitle("更换手机号")
        mBinding.tvObtain.onClick {
            if (!LoginUtils.checkPhone(mBinding.phone)) return@onClick
            navigationWithIdTitle(
                "/uc/phone/code",
                mBinding.phone.text.toString(),
                phoneCode
            )
        }
        mBinding.tvPhoneArea.onClick {
            XPopup.Builder(this@ChangePhoneActivity).isDestroyOnDismiss(true)
                .asCustom(BottomSelectCountryDialog(this@ChangePhoneActivity) {
                    mBinding.tvPhoneArea.text = it.phone_code
                    phoneCode = it.phone_code
                })
                .show()
        }
    }
}
