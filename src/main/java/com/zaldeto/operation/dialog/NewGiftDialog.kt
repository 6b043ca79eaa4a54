/*
 * Shows a centered gift popup for new or invited users, filling it from mSpreeEntity and
 * mDisInviteEntity. onCreate binds the views, picks the background, chooses a coupon list and
 * present by userType, and wires the close and claim buttons. Claiming runs through
 * showAddressDialog, which sends the user to login, to a success notification, or to a reused
 * AddressDialog whose dismiss callback may open NewTicketDialog. The isGet flag is cleared before
 * each claim, set by the AddressDialog success callback, and read by both dismiss callbacks.
 */
package com.zaldeto.operation.dialog

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.common.NotificationMsgPopup
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.oldPriceText
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.ruffian.library.widget.RImageView
import timber.log.Timber

class NewGiftDialog(
    private val activity: FragmentActivity,
    private val mDisInviteEntity: DisInviteEntity,
    private val mSpreeEntity: SpreeEntity
) : CenterPopupView(activity) {
    /**
     * The lateinit views are assigned in onCreate, so checkInfo and the show methods may only run
     * after those assignments.
     */
    private lateinit var mSingleProduct: ConstraintLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvProductName: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvProductOldPrice: TextView
    private lateinit var rvGift: RecyclerView
    private lateinit var ivProductLogo: RImageView
    /**
     * True only after the AddressDialog success callback has fired during the current claim
     * attempt.
     */
    var isGet = false

    /**
     * 优惠礼品
     */
    private var mInviteCouponList: List<InviteCoupon>? = null
    /**
     * Built once and kept, because isDestroyOnDismiss(false) lets the same instance be shown again
     * on later taps.
     */
    var mAddressDialog: AddressDialog? = null
    override fun getImplLayoutId(): Int {
        return R.layout.new_user_activity_dialog
    }

    override fun getShadowBgColor(): Int {
        return color(R.color.blackAlpha60)
    }

    override fun onCreate() {
        super.onCreate()
        mSingleProduct = findViewById(R.id.cl_single_product)
        tvTitle = findViewById(R.id.tv_title)
        rvGift = findViewById(R.id.rv_ticket)
        ivProductLogo = findViewById(R.id.rv_product)
        tvProductName = findViewById(R.id.tv_product_name)
        tvProductPrice = findViewById(R.id.tv_product_price)
        tvProductOldPrice = findViewById(R.id.tv_old_price)
        val ivBg = findViewById<ImageView>(R.id.iv_dialog_bg)
        // A blank or null popNewGift falls back to the bundled drawable and shows the title; a
        // supplied image replaces the background and hides the title.
        if (mDisInviteEntity.popNewGift.isNullOrBlank()) {
            ivBg.setImageResource(R.drawable.bg_new_get)
            tvTitle.visible()
        } else {
            ivBg.load(mDisInviteEntity.popNewGift)
            tvTitle.gone()
        }
        // Only userType 2 uses newCouponList and newPresent; every other value, 1 included, uses
        // the invite list and present. For example, userType 3 takes the invite branch.
        if (mSpreeEntity.userType != 1) {
            if (mSpreeEntity.userType == 2) {
                checkInfo(mSpreeEntity.newCouponList, mSpreeEntity.newPresent)
                mInviteCouponList = mSpreeEntity.newCouponList
            } else {
                checkInfo(mSpreeEntity.inviteCouponList, mSpreeEntity.invitePresent)
                mInviteCouponList = mSpreeEntity.inviteCouponList
            }
        } else {
            checkInfo(mSpreeEntity.inviteCouponList, mSpreeEntity.invitePresent)
            mInviteCouponList = mSpreeEntity.inviteCouponList
        }



        findViewById<ImageButton>(R.id.ib_close).onClick {
            dismiss()
        }
        // showAddressDialog may already have dismissed this popup, for example on the login path,
        // before this dismiss runs.
        findViewById<TextView>(R.id.btn_invite).onClick {
            showAddressDialog()
            dismiss()
        }

    }

    /**
     * A non-empty coupon list wins and shows the list, which still includes the present as its
     * first row. A present alone shows the single-product card. With neither, both views keep
     * their layout visibility.
     */
    private fun checkInfo(
        inviteCouponList: List<InviteCoupon>?, invitePresent: InvitePresent?
    ) {
        if (!inviteCouponList.isNullOrEmpty()) {
            mSingleProduct.gone()
            rvGift.visible()
            showMut(inviteCouponList, invitePresent)
        } else if (invitePresent != null) {
            mSingleProduct.visible()
            rvGift.gone()
            showSingleProduct(invitePresent)
        }
    }

    private fun showAddressDialog() {
        isGet = false
        if (!XHJUserHelper.isLogin()) {
            dismiss()
            BaseApp.launchLogin(activity)
            return
        }
        // When invitePresent is null, the address form is skipped and the success notification is
        // shown instead.
        if (mSpreeEntity.invitePresent == null) {
            getSucceed()
            return
        }
        if (mAddressDialog == null) {
            mAddressDialog =  XPopup.Builder(activity).isDestroyOnDismiss(false)
                .setPopupCallback(XPopCallback(object : XPopCallback.Dismiss {
                    override fun onDismiss() {
                        Timber.d("---------------------->gift ::::$isGet")
                        // After the address popup closes, no coupons or isShow false leads to
                        // spree only if the claim succeeded. Otherwise the ticket dialog opens
                        // whether or not isGet is set.
                        if (mInviteCouponList.isNullOrEmpty() || !mSpreeEntity.isShow) {
                            if (isGet)
                                spree(activity)
                        } else {
                            showTicketDialog()
                        }
                    }
                }))
                .asCustom(AddressDialog(activity, mDisInviteEntity, mSpreeEntity) {
                    // isGet is set before dismiss so the onDismiss callback above reads true.
                    toast("领取成功")
                    isGet = true

                    dismiss()
                }) as AddressDialog
        }
        mAddressDialog?.show()
    }

    private fun spree(activity: FragmentActivity) {
    }

    /**
     * The ticket popup is destroyed when dismissed and ignores outside touches, so it closes only
     * through its own controls.
     */
    private fun showTicketDialog() {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(XPopCallback(object : XPopCallback.Dismiss {
                override fun onDismiss() {
                    Timber.d("---------------------->ticket ::::$isGet")
                    if (isGet) spree(activity)
                }
            }))
            .asCustom(NewTicketDialog(activity, mDisInviteEntity, mSpreeEntity)).show()
    }

    /**
     * Closes this popup first, then shows a shadowless notification sliding in from the top.
     */
    private fun getSucceed() {
        dismiss()
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
            .asCustom(NotificationMsgPopup(activity)).show()

    }

    private fun showSingleProduct(invitePresent: InvitePresent) {
        ivProductLogo.loadCenter(invitePresent.image)
        tvProductName.text = invitePresent.storeName
        // The present is shown as free: the current price is fixed at 0, and the real price is
        // prefixed with the currency string and styled by oldPriceText.
        tvProductPrice.text = "0"
        tvProductOldPrice.text = string(R.string.rmb) + invitePresent.price
        tvProductOldPrice.oldPriceText()

    }


    /**
     * Builds a mixed list with the present first and the coupons after it. For example, a present
     * and two coupons give three rows, with the present at position 0. Each row's layout is picked
     * by its class.
     */
    private fun showMut(inviteCouponList: List<InviteCoupon>?, invitePresent: InvitePresent?) {
        val list = ArrayList<Any>()
        invitePresent?.let {
            list.add(it)
        }
        inviteCouponList?.let { ig ->
            ig.forEach {
                list.add(it)
            }
        }
        rvGift.linear().setup {
            addType<InviteCoupon> { R.layout.adapter_new_ticket }
            addType<InvitePresent> { R.layout.adapter_item_hro_product }

        }.models = list

    }

    /**
     * Lets the popup grow to the full screen width instead of the base class's default limit.
     */
    override fun getMaxWidth(): Int {
        return QMUIDisplayHelper.getScreenWidth(activity)
    }

}
