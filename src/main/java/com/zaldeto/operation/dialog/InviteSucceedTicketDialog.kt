/*
 * Shows a full-width centered popup with a background image and a coupon list picked by the user
 * type in the SpreeEntity. onCreate binds the layout, fires a reporting call, chooses the
 * background and list, and wires the buttons. The invite button opens a web page for the first
 * listed coupon, then closes the popup.
 */
package com.zaldeto.operation.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationWeb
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
import kotlinx.coroutines.launch

/**
 * 邀请福利劵列表弹窗
 */
class InviteSucceedTicketDialog(
	private val activity: FragmentActivity,
	private val mDisInviteEntity: DisInviteEntity,
	private val mSpreeEntity:SpreeEntity,
) : CenterPopupView(activity) {

	/**
	 * Assigned in onCreate before showMut runs, since showMut reads it.
	 */
	lateinit var mBinding: DialogNewStyleBinding

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_new_style
	}

	override fun getMaxWidth(): Int {
		return QMUIDisplayHelper.getScreenWidth(activity)
	}

	override fun getShadowBgColor(): Int {
		return color(R.color.blackAlpha60)
	}

	override fun onCreate() {
		super.onCreate()
		mBinding = DialogNewStyleBinding.bind(popupImplView)
		popRecord()
		// A null or blank URL falls back to the bundled drawable.
		if (mDisInviteEntity.popInviteTicket.isNullOrBlank()) {
			mBinding.ivDialogBg.setImageResource(R.drawable.bg_invite_use)
		} else {
			mBinding.ivDialogBg.load(mDisInviteEntity.popInviteTicket)
		}
		mBinding.tvTitle.text = "邀请福利，不要浪费哦"
		// userType 0 or 1 shows inviteCouponList and 2 shows newCouponList; any other value gives
		// null, so the list is empty and the invite button only dismisses.
		val shownCouponList = when(mSpreeEntity.userType){
			0,1-> mSpreeEntity.inviteCouponList
			2-> mSpreeEntity.newCouponList
			else -> null
		}
		// No product is passed, so only coupon rows are shown.
		showMut(null, shownCouponList)

		mBinding.ibClose.onClick { dismiss() }
		mBinding.btnInvite.onClick {
			// This links to the first coupon of the list shown above, if there is one.
			val firstCoupon = shownCouponList?.firstOrNull()
			if (firstCoupon != null) {
				activity.navigationWeb(
					ApiUrlConst.MALL_PRICE_URL() + "?id=${firstCoupon.id}"
				)
			}
			dismiss()
		}
	}

	//上报埋点
	private fun popRecord() {
		// Runs on the activity's scope, so it can outlive the popup; its result is not used.
		activity.lifecycleScope.launch {
			XhjApiService.popRecord()
		}
	}

	private fun showMut(userProduct: InvitePresent?, inviteCouponList: List<InviteCoupon>?) {
		// The product row, if any, comes first, followed by the coupons in order.
		val arrayList = arrayListOf<Any>()
		if (userProduct != null) {
			arrayList.add(userProduct)
		}
		inviteCouponList?.forEach {
			arrayList.add(it)
		}
		mBinding.rvGift.linear()
			.divider(R.drawable.divider_8_dp)
			.setup {
				// Each model class is mapped to its own row layout.
				addType<InviteCoupon>(R.layout.adapter_invite_ticket_v2)
				addType<InvitePresent>(R.layout.adapter_page_product_v2)
			}.models = arrayList
	}
}
