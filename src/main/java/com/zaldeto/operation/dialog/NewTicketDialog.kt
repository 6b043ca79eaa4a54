/*
 * Shows a centered popup that offers a new-user reward: coupons from a SpreeEntity shown as a
 * list, or a single free product. onCreate binds the views first, then picks a background from
 * DisInviteEntity according to login state, then picks which coupon list to use from the spree's
 * user type. It passes that list to checkInfo, which decides between the RecyclerView and the
 * single-product card. The invite button opens a mall page for the first coupon or starts login,
 * and both buttons close the popup.
 */
package com.zaldeto.operation.dialog

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.oldPriceText
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.ruffian.library.widget.RImageView
import kotlinx.coroutines.launch

/**
 * The activity is kept both as the popup's context and as the coroutine scope and navigation host
 * used later.
 */
class NewTicketDialog(
    private val activity: FragmentActivity,
    private val mDisInviteEntity: DisInviteEntity,
    private val mSpreeEntity: SpreeEntity
) : CenterPopupView(activity) {

    private lateinit var rvGift: RecyclerView
    /**
     * Holds the coupon list chosen in onCreate, so the invite button can read the first coupon's
     * id after setup.
     */
    private var mInviteCouponList: List<InviteCoupon>? = null
    private lateinit var mSingleProduct: ConstraintLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivProductLogo: RImageView
    private lateinit var tvProductName: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvProductOldPrice: TextView
    /**
     * Set to true only after the visit-record request launched in popRecord has returned.
     */
    private var isUploadRecord :Boolean = false
    override fun getImplLayoutId(): Int {
        return R.layout.new_user_activity_dialog
    }

    /**
     * Sets the dimmed backdrop behind the popup to a 60%-alpha black color resource.
     */
    override fun getShadowBgColor(): Int {
        return color(R.color.blackAlpha60)
    }

    override fun onCreate() {
        super.onCreate()
        // Launched before the views are bound; the request does not touch any view.
        popRecord()
        mSingleProduct = findViewById(R.id.cl_single_product)
        tvTitle = findViewById(R.id.tv_title)
        rvGift = findViewById(R.id.rv_ticket)
        ivProductLogo = findViewById(R.id.rv_product)
        tvProductName = findViewById(R.id.tv_product_name)
        tvProductPrice = findViewById(R.id.tv_product_price)
        tvProductOldPrice = findViewById(R.id.tv_old_price)
        val btnInvite = findViewById<TextView>(R.id.btn_invite)
        val ivDialogBg = findViewById<ImageView>(R.id.iv_dialog_bg)
        // A remote background URL replaces the bundled drawable and hides the title view. The
        // title stays visible only with the fallback drawable, for both logged-in and logged-out
        // users.
        val isLogin = XHJUserHelper.isLogin()
        if (isLogin) {
            if (!mDisInviteEntity.popNewTicket.isNullOrBlank()) {
                ivDialogBg.load(mDisInviteEntity.popNewTicket)
                tvTitle.gone()
            }else{
                tvTitle.visible()
                ivDialogBg.setImageResource(R.drawable.bg_new_use)
            }
        } else {
            if (!mDisInviteEntity.popNewGift.isNullOrBlank()) {
                ivDialogBg.load(mDisInviteEntity.popNewGift)
                tvTitle.gone()
            }else{
                tvTitle.visible()
                ivDialogBg.setImageResource(R.drawable.bg_new_get)
            }
        }
        // A userType of exactly 2 selects newCouponList; any other value, including 0, falls back
        // to inviteCouponList.
        if (mSpreeEntity.userType == 2) {
            mInviteCouponList = mSpreeEntity.newCouponList
        } else {
            mInviteCouponList = mSpreeEntity.inviteCouponList
        }
        // This must run after the findViewById calls, because checkInfo and its helpers touch the
        // lateinit views.
        checkInfo(mInviteCouponList, null)
        findViewById<ImageButton>(R.id.ib_close).onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_invite).onClick {
            if (XHJUserHelper.isLogin()) {
                // The URL gets an "?id=" query holding the id of the first coupon in the chosen
                // list.
                activity.navigationWeb(ApiUrlConst.MALL_PRICE_URL() + "?id=" + mInviteCouponList?.get(0)?.id)
            } else {
                BaseApp.launchLogin(activity)
            }
            dismiss()
        }
    }

    /**
     * 未注册时上传弹窗访问记录
     */
    private fun popRecord(){
        if (!BaseApp.isRegister()){
            // Runs in the activity's lifecycleScope, so the request is tied to the activity's
            // lifecycle rather than the popup's dismissal.
            activity.lifecycleScope.launch {
                XhjApiService.popRecord(true)
                isUploadRecord = true
            }
        }
    }

    /**
     * A non-empty coupon list takes priority over a present. If the list is empty or null and the
     * present is null, neither view's visibility is changed.
     */
    private fun checkInfo(mInviteCouponList: List<InviteCoupon>?, mInvitePresent: InvitePresent?) {
        if (!mInviteCouponList.isNullOrEmpty()) {
            mSingleProduct.gone()
            rvGift.visible()
            showMut(mInviteCouponList, mInvitePresent)
        } else if (mInvitePresent != null) {
            mSingleProduct.visible()
            rvGift.gone()
            showSingleProduct(mInvitePresent)
        }
    }

    private fun showSingleProduct(mInvitePresent: InvitePresent) {
        ivProductLogo.loadCenter(mInvitePresent.image)
        tvProductName.text = mInvitePresent.storeName
        // The product is shown as free, and its real price appears separately with the rmb prefix
        // in the old-price style.
        tvProductPrice.text = "0"
        tvProductOldPrice.text = string(R.string.rmb) + mInvitePresent.price
        tvProductOldPrice.oldPriceText()
    }


    private fun showMut(mInviteCouponList: List<InviteCoupon>?, mInvitePresent: InvitePresent?) {
        val list: MutableList<Any> = mutableListOf()
        // A present, when given, is placed first, so it renders above the coupons.
        if (mInvitePresent != null) list.add(mInvitePresent)
        mInviteCouponList?.forEach {
            list.add(it)
        }
        rvGift.linear()
            .setup {
                // The coupon layout depends on the total item count. For example, one coupon alone
                // uses adapter_single_ticket, while two coupons, or one coupon plus a present, use
                // adapter_new_ticket.
                if (list.size == 1) {
                    addType<InviteCoupon> { R.layout.adapter_single_ticket }
                } else {
                    addType<InviteCoupon> { R.layout.adapter_new_ticket }
                }
                addType<InvitePresent> { R.layout.adapter_item_hro_product }
            }
            .models = list
    }

    /**
     * Returns the full screen width so the popup's max width is not narrowed by the base class
     * default.
     */
    override fun getMaxWidth(): Int {
        return QMUIDisplayHelper.getScreenWidth(activity)
    }
}
