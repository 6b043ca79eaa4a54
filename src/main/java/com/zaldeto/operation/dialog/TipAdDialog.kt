/*
 * Shows a centered ad popup with the entity's picture and routes taps by its activityCode. Tapping
 * the image dismisses the popup. For "invite" it then opens the mall operation page if the user is
 * logged in, or sets ad type 1 and launches login. For other codes it only sends a pop record.
 * Closing sends the record only for non-invite codes and then dismisses.
 */
package com.zaldeto.operation.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.navigationOperation
import com.zaldeto.model.response.TipAdEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.DialogNewAdBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class TipAdDialog(
    private val activity: FragmentActivity,
    private val mTipAdEntity: TipAdEntity
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_ad
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is usable here only after super.onCreate() has inflated the layout from
        // getImplLayoutId().
        val mViewBinding: DialogNewAdBinding = DialogNewAdBinding.bind(popupImplView)
        BaseApp.setRegister(false)
        mViewBinding.apply {
            ivDialogBg.loadCenter(mTipAdEntity.pic, null)
            ivDialogBg.onClick {
                dismiss()
                if (mTipAdEntity.activityCode == "invite") {
                    if (XHJUserHelper.isLogin()) {
                        activity.navigationOperation(ApiUrlConst.MALL_OPERATION_URL())
                    } else {
                        BaseApp.setAdType(1)
                        BaseApp.launchLogin(activity)
                    }
                } else {
                    popRecord()
                }
            }
            ibClose.onClick {
                if (mTipAdEntity.activityCode != "invite") {
                    popRecord()
                }
                dismiss()
            }

        }

    }


    /**
     * 弹窗记录
     */
    private fun popRecord() {
        // This runs on the activity's lifecycleScope rather than the popup's, so the request is
        // not tied to the popup that dismiss() closes.
        activity.lifecycleScope.launch {
            XhjApiService.popRecord(true)
        }
    }

}
