/*
 * Shows a centred gift popup that lists coupons and/or a free product chosen by the user type,
 * then leads the user into an address dialog and possibly a follow-up ticket dialog. onCreate
 * binds the views and fills them through checkInfo, which routes either to showMut (a RecyclerView
 * of mixed models) or to showSingleProduct. The claim button runs showAddressDialog, which reuses
 * one AddressDialog across clicks. The shared isGet flag, set by that dialog's success callback,
 * decides what happens when it is dismissed.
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
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.ruffian.library.widget.RImageView
import timber.log.Timber

class NewGiftTicketDialog(
    private val db: XhjDatabase,
    private val activity: FragmentActivity,
    private val mDisInviteEntity: DisInviteEntity,
    private val mSpreeEntity: SpreeEntity
) : CenterPopupView(activity) {
    /**
     * Holds the coupon list chosen in onCreate; the AddressDialog dismiss callback reads it to
     * decide whether to show the ticket dialog.
     */
    private var mInviteCouponList: List<InviteCoupon>? = null
    private lateinit var mSingleProduct: ConstraintLayout
    private lateinit var ivProductLogo: RImageView
    private lateinit var tvProductName: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvProductOldPrice: TextView
    private lateinit var rvGift: RecyclerView
    private lateinit var tvTitle: TextView
    /**
     * Created lazily on the first claim, then kept and shown again on later claims, because it is
     * built with isDestroyOnDismiss(false).
     */
    var mAddressDialog: AddressDialog? = null


    override fun getImplLayoutId(): Int = R.layout.new_user_activity_dialog

    override fun onCreate() {
        super.onCreate()
        mSingleProduct = findViewById(R.id.cl_single_product)
        tvTitle= findViewById(R.id.tv_title)
        rvGift = findViewById(R.id.rv_ticket)
        ivProductLogo = findViewById(R.id.rv_product)
        tvProductName = findViewById(R.id.tv_product_name)
        tvProductPrice = findViewById(R.id.tv_product_price)
        tvProductOldPrice = findViewById(R.id.tv_old_price)
        val dialogBg = findViewById<ImageView>(R.id.iv_dialog_bg)
        // A non-blank popNewGift image replaces the default background and hides the title view;
        // otherwise the bundled drawable is used and the title is shown.
        if (!mDisInviteEntity.popNewGift.isNullOrBlank()) {
            dialogBg.load(mDisInviteEntity.popNewGift)
            tvTitle.gone()
        }else{
            dialogBg.setImageResource(R.drawable.bg_new_get)
            tvTitle.visible()
        }
        // A userType of 2 selects the new-user coupon list and present; every other value selects
        // the invite coupon list and present.
        if (mSpreeEntity.userType == 2) {
            checkInfo(mSpreeEntity.newCouponList, mSpreeEntity.newPresent)
            mInviteCouponList = mSpreeEntity.newCouponList
        } else {
            checkInfo(mSpreeEntity.inviteCouponList, mSpreeEntity.invitePresent)
            mInviteCouponList = mSpreeEntity.inviteCouponList
        }
        findViewById<ImageButton>(R.id.ib_close).onClick {
            dismiss()
        }
        // The address dialog is requested before this popup dismisses itself.
        findViewById<TextView>(R.id.btn_invite).onClick {
            showAddressDialog()
            dismiss()
        }
    }

    /**
     * Coupons take priority: a non-empty list shows the RecyclerView even when a present exists.
     * If the list is null or empty and the present is null, neither view's visibility is changed
     * here.
     */
    private fun checkInfo(inviteCouponList: List<InviteCoupon>?, invitePresent: InvitePresent?) {
        if (!inviteCouponList.isNullOrEmpty()) {
            mSingleProduct.gone()
            rvGift.visible()
            showMut(inviteCouponList, invitePresent)
        } else {
            if (invitePresent != null) {
                mSingleProduct.visible()
                rvGift.gone()
                showSingleProduct(invitePresent)
            }

        }
    }

    /**
     * Reset to false on every claim and set to true only by AddressDialog's onGetSucceed callback.
     */
    var isGet: Boolean = false
    private fun showAddressDialog() {
        isGet = false
        if (XHJUserHelper.isLogin()) {
            // This checks invitePresent even when userType is 2. Without it, the address dialog is
            // skipped and the notification popup from getSucceed is shown instead.
            if (mSpreeEntity.invitePresent != null) {
                if (mAddressDialog == null) {
                    mAddressDialog =
                        XPopup.Builder(activity).isDestroyOnDismiss(false).setPopupCallback(
                            XPopCallback(
                                onDismiss = {
                                    Timber.d("---------------------->gift ::::" + isGet)
                                    if (!mInviteCouponList.isNullOrEmpty() && mSpreeEntity.isShow) {
                                        showTicketDialog()
                                    } else {
                                        if (isGet) {
                                            spree(activity, db)
                                        }
                                    }
                                }
                            )
                        ).asCustom(
                            AddressDialog(
                                activity,
                                mDisInviteEntity,
                                mSpreeEntity,
                                onGetSucceed = {
                                    toast("领取成功")
                                    isGet = true
                                    dismiss()
                                })
                        ) as AddressDialog

                }
                mAddressDialog!!.show()
            } else {
                getSucceed()
            }

        } else {
            // A user who is not logged in gets this popup closed and the login screen opened
            // instead of any gift flow.
            dismiss()
            BaseApp.launchLogin(activity)
        }
    }

    private fun showTicketDialog() {
        // The ticket popup cannot be closed by an outside touch. When it is dismissed, it reads
        // the same isGet flag that the address dialog set.
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(XPopCallback(
                onDismiss = {
                    Timber.d("---------------------->ticket ::::" + isGet)
                    if (isGet) {
                        spree(activity, db)
                    }
                })
            )
            .asCustom(NewTicketDialog(activity, mDisInviteEntity, mSpreeEntity))
            .show()
    }

    /**
     * This popup dismisses itself before it shows a notification popup that slides in from the top
     * with no shadow.
     */
    private fun getSucceed() {
        dismiss()
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop).hasShadowBg(false)
            .asCustom(NotificationMsgPopup(activity))
            .show()
    }


    private fun spree(activity: FragmentActivity, db: XhjDatabase) {
    }

    private fun showSingleProduct(invitePresent: InvitePresent) {
        ivProductLogo.loadCenter(invitePresent.image)
        tvProductName.text = invitePresent.storeName
        // The product is shown as free, with a price of 0, while its real price is prefixed with
        // the rmb string and styled by oldPriceText.
        tvProductPrice.text = "0"
        tvProductOldPrice.text = string(R.string.rmb) + "${invitePresent.price}"
        tvProductOldPrice.oldPriceText()
    }

    private fun showMut(
        inviteCouponList: List<InviteCoupon>?,
        invitePresent: InvitePresent?
    ) {
        // The present, if any, goes first, followed by every coupon in order, so the product row
        // always leads the list.
        val list = mutableListOf<Any>()
        invitePresent?.let { list.add(it) }
        inviteCouponList?.forEach {
            list.add(it)
        }
        rvGift.linear().setup {
            // A lone coupon with no present uses the single-ticket layout. For example, one coupon
            // plus a present gives a list size of 2, so it uses adapter_new_ticket.
            if (list.size == 1 && invitePresent == null) {
                addType<InviteCoupon> { R.layout.adapter_single_ticket }
            } else {
                addType<InviteCoupon> { R.layout.adapter_new_ticket }
            }
            addType<InvitePresent> { R.layout.adapter_item_hro_product }
        }.models = list
    }

    override fun getShadowBgColor(): Int {
        return color(R.color.blackAlpha60)
    }

    /**
     * Returning the screen width lets the popup grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return QMUIDisplayHelper.getScreenWidth(activity)
    }
}
