/*
 * Shows a centered invite-reward popup that spans the screen width over a dimmed background.
 * onCreate binds the layout, picks the background image and sets the title from the invite type
 * and count. It then chooses a present and coupon list by user type and hands them to showMut,
 * which lists them with one row layout per model class. Both buttons dismiss the popup, and the
 * invite button first navigates to the operation page.
 */
package com.zaldeto.operation.dialog

import android.app.Activity
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationOperation
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.DialogNewStyleBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class InviteGiftDialog(
    private val activity: Activity,
    private val mDisInviteEntity: DisInviteEntity,
    private val mSpreeEntity: SpreeEntity
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_new_style

    override fun getShadowBgColor(): Int = color(R.color.blackAlpha60)

    override fun getMaxWidth(): Int = QMUIDisplayHelper.getScreenWidth(activity)

    /**
     * Assigned in onCreate; showMut reads it, so it must only run after the binding is set.
     */
    lateinit var mBinding: DialogNewStyleBinding

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogNewStyleBinding.bind(popupImplView)

        // A null or blank image URL falls back to the bundled drawable.
        if (mDisInviteEntity.popInviteGift.isNullOrBlank()) {
            mBinding.ivDialogBg.setImageResource(R.drawable.bg_invite_invite)
        } else {
            mBinding.ivDialogBg.load(mDisInviteEntity.popInviteGift, 0f, 0, null)
        }

        // When inviteType is 2 the count is always 1; otherwise inviteNum is interpolated, e.g. 3
        // gives "邀请3位新用户注册，您可获得".
        if (mSpreeEntity.inviteType == 2) {
            mBinding.tvTitle.text = "邀请1位新用户注册，您可获得"
        } else {
            mBinding.tvTitle.text = "邀请${mSpreeEntity.inviteNum}位新用户注册，您可获得"
        }
        mBinding.tvTopTitle.text = "邀请新人有礼"

        // User types 0 and 1 get the invite rewards and 2 gets the new-user rewards; any other
        // value yields a null pair, so the list stays empty.
        val act = when (mSpreeEntity.userType) {
            0 -> mSpreeEntity.invitePresent to mSpreeEntity.inviteCouponList
            1 -> mSpreeEntity.invitePresent to mSpreeEntity.inviteCouponList
            2 -> mSpreeEntity.newPresent to mSpreeEntity.newCouponList
            else -> null to null
        }
        showMut(act.first, act.second)

        mBinding.ibClose.onClick {
            dismiss()
        }
        mBinding.btnInvite.onClick {
            activity.navigationOperation(ApiUrlConst.MALL_OPERATION_URL())
            dismiss()
        }
    }

    /**
     * Puts the present first, then each coupon in order, so one present and two coupons give three
     * rows; null inputs add nothing.
     */
    private fun showMut(userProduct: InvitePresent?, inviteCouponList: List<InviteCoupon>?) {
        val list = mutableListOf<Any>()
        if (userProduct != null) {
            list += userProduct
        }
        if (inviteCouponList != null) {
            inviteCouponList.forEach {
                list += it
            }
        }

        // addType links each model class to its row layout, so each list item is drawn by the
        // layout for its type.
        mBinding.rvGift.linear().divider(R.drawable.divider_8_dp).setup {
            addType<InviteCoupon>(R.layout.adapter_invite_ticket_v2)
            addType<InvitePresent>(R.layout.adapter_page_product_v2)
        }.setModels(list)

    }
}
