/*
 * Shows a full-width centered popup after a successful invite that lists a physical gift and
 * coupons together in one list. onCreate binds the layout and picks the background image. It then
 * chooses the gift and coupon list from the spree's userType and wires the close and invite
 * buttons. showMut merges the gift and coupons into one multi-type list. showAddressDialog chains
 * further popups: when the address dialog is dismissed, the coupon dialog opens if coupons exist
 * and the spree's isShow flag is set.
 */
package com.zaldeto.operation.dialog

import androidx.fragment.app.FragmentActivity

import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.extension.navigationOperation
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.load
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.DialogNewStyleBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.util.ArrayList

/**
 * @Description:  邀请成功弹框，实物和优惠券一起展示
 */
class InviteSucceedGiftDialog(
    private val db: XhjDatabase,
    private val activity: FragmentActivity,
    private val mDisInviteEntity: DisInviteEntity,
    private val mSpreeEntity: SpreeEntity
) : CenterPopupView(activity) {
    /**
     * Assigned in onCreate; being lateinit, reading it earlier throws.
     */
    lateinit var mBinding: DialogNewStyleBinding
    /**
     * Set in onCreate and read later by the address dialog's dismiss callback to decide whether
     * the coupon dialog follows.
     */
    var userCoupon: List<InviteCoupon>? = null

    override fun getMaxWidth(): Int {
        return QMUIDisplayHelper.getScreenWidth(activity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_style
    }

    override fun getShadowBgColor(): Int {
        return color(R.color.blackAlpha60)
    }


    override fun onCreate() {
        super.onCreate()
        mBinding = DialogNewStyleBinding.bind(popupImplView)

        val popInviteGiftBg = mDisInviteEntity.popInviteGetGift
        // A null or blank URL falls back to the bundled drawable.
        if (!popInviteGiftBg.isNullOrBlank()) {
            mBinding.ivDialogBg.load(mDisInviteEntity.popInviteGetGift)
        } else {
            mBinding.ivDialogBg.setImageResource(R.drawable.bg_invite_get)
        }
        mBinding.tvTitle.text = "邀请福利，不要浪费哦"
        var userProduct: InvitePresent? = null
        // userType 0 or 1 takes the invite lists and 2 takes the new-user lists; any other value
        // leaves both null, so the gift list shows no rows.
        when (mSpreeEntity.userType) {
            0, 1 -> {
                userCoupon = mSpreeEntity.inviteCouponList
                userProduct = mSpreeEntity.invitePresent
            }

            2 -> {
                userCoupon = mSpreeEntity.newCouponList
                userProduct = mSpreeEntity.newPresent
            }
        }

        showMut(userProduct, userCoupon)
        mBinding.ibClose.onClick {
            dismiss()
        }
        // The dialog closes whether the user goes to the mall page or to login.
        mBinding.btnInvite.onClick {
            if (XHJUserHelper.isLogin()) {
                activity.navigationOperation(ApiUrlConst.MALL_OPERATION_URL())
            } else {
                BaseApp.launchLogin(activity)
            }
            dismiss()
        }
    }


    /**
     * Kept between calls and built with isDestroyOnDismiss(false), so one instance is reused on
     * each show.
     */
    var mAddressDialog: AddressDialog? = null
    private fun showAddressDialog() {
        if (XHJUserHelper.isLogin()) {
            if (mAddressDialog == null) {
                // On a successful claim the callback shows a toast, sets isGet on the shared spree
                // entity and closes this dialog.
                mAddressDialog = XPopup.Builder(activity)
                    .isDestroyOnDismiss(false)
                    .setPopupCallback(
                        XPopCallback(
                            object : XPopCallback.Dismiss {
                                override fun onDismiss() {
                                    // The coupon dialog opens only when the coupon list is
                                    // non-empty and isShow is true.
                                    if (!userCoupon.isNullOrEmpty() && mSpreeEntity.isShow) {
                                        showTicketDialog()
                                    }
                                }
                            }
                        ))
                    .asCustom(AddressDialog(activity, mDisInviteEntity, mSpreeEntity, onGetSucceed = {
                        toast("领取成功")
                        mSpreeEntity.isGet = true
                        dismiss()
                    })) as AddressDialog
            }
            // Non-null here because the block above assigns it whenever it was null.
            mAddressDialog!!.show()
        } else {
            // A logged-out user gets this dialog closed first, then the login screen.
            dismiss()
            BaseApp.launchLogin(activity)
        }
    }

    /**
     * 弹出优惠券领取弹框
     */
    private fun showTicketDialog() {
        // Touching outside does not close the coupon dialog, and it is destroyed once dismissed.
        XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(

                InviteSucceedTicketDialog(
                    activity, mDisInviteEntity, mSpreeEntity
                )
            ).show()
    }

    /**
     * 实物和优惠券混合
     */
    private fun showMut(
        userProduct: InvitePresent?,
        inviteCouponList: List<InviteCoupon>?
    ) {
        // The gift goes first, then the coupons in order; for example, one gift and two coupons
        // give three rows with the gift on top.
        val mutList = ArrayList<Any>()
        if (userProduct != null) {
            mutList.add(userProduct)
        }

        if (inviteCouponList != null) {
            inviteCouponList.forEach {
                mutList.add(it)
            }
        }

        // Each row layout is chosen by the model's type, and a divider goes between rows.
        mBinding.rvGift.linear().divider(R.drawable.divider_8_dp).setup {
            addType<InviteCoupon> { R.layout.adapter_invite_ticket_v2 }
            addType<InvitePresent> { R.layout.adapter_page_product_v2 }
        }.models = mutList
    }


}
