/*
 * A centered popup that shows a gift product and collects a shipping address, then saves that
 * address and creates an activity order for the gift. onCreate binds the views, picks the product
 * from the spree entity by user type, fills the header, and wires the click handlers. The region
 * picker writes mProvince, mCity and mAddress, which the save handler later reads. Saving checks
 * the fields in a fixed order and is guarded by isSaving. It then runs saveUserAddress in the
 * activity's lifecycleScope, which chains two API calls and clears the guard in finally.
 */
package com.zaldeto.operation.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.oldPriceText
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.ClearEditText
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.operation.R
import com.zaldeto.operation.cityjd.CityParseHelper
import com.zaldeto.operation.cityjd.JDPickerBottomDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.ruffian.library.widget.RImageView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddressDialog(
    private val activity: FragmentActivity, private val mDisInviteEntity: DisInviteEntity, private val mSpreeEntity: SpreeEntity,
    private val mType: Int = 1, private val onGetSucceed: () -> Unit,
) : CenterPopupView(activity) {
    private lateinit var mTitleTv: TextView
    private lateinit var mEditUserName: ClearEditText
    private lateinit var mEditUserPhone: ClearEditText
    private lateinit var mEditUserAddress: ClearEditText
    private lateinit var mDefaultAddress: TextView
    private lateinit var mSelectTv: TextView
    private var mJDPickerBottomDialog: JDPickerBottomDialog? = null
    /**
     * Default-address flag, toggled by tapping mDefaultAddress, redrawn by setDef and sent as
     * isDefault when saving.
     */
    var isDeful = false
    /**
     * Blocks duplicate submissions while a save coroutine runs; it is set just before launch and
     * cleared in saveUserAddress's finally block.
     */
    private var isSaving = false
    private lateinit var parseHelper: CityParseHelper
    /**
     * These three region fields are filled only by the picker callback and stay empty until a
     * region is chosen; mAddress is sent to the API as the district.
     */
    var mProvince: String = ""
    var mCity: String = ""
    var mAddress: String = ""
    var userProduct: InvitePresent? = null
    override fun getShadowBgColor() = color(R.color.blackAlpha60)
    override fun getImplLayoutId() = R.layout.add_address_dialog
    override fun onCreate() {
        super.onCreate()
        mSelectTv = findViewById(R.id.ed_address_address)
        mTitleTv = findViewById(R.id.tv_dialog_title)
        mEditUserName = findViewById(R.id.ed_address_name)
        mEditUserPhone = findViewById(R.id.ed_address_phone)
        mEditUserAddress = findViewById(R.id.ed_address_info_address)
        mDefaultAddress = findViewById(R.id.tv_deful_address)

        val mImageView: RImageView = findViewById(R.id.rv_cover)
        val mProductName: TextView = findViewById(R.id.tv_product_name)
        val mProductPrice: TextView = findViewById(R.id.tv_product_price)
        val mOldPrice: TextView = findViewById(R.id.tv_old_price)

        //初始化数据解析类
        parseHelper = CityParseHelper()

        // User types 0 and 1 both show invitePresent, while type 2 shows newPresent.
        when (mSpreeEntity.userType) {
            0 -> {
                userProduct = mSpreeEntity.invitePresent
            }

            1 -> {
                userProduct = mSpreeEntity.invitePresent
            }

            2 -> {
                userProduct = mSpreeEntity.newPresent
            }
        }
        mProductName.text = userProduct!!.storeName
        // The displayed price is fixed at "0", and the product's real price appears only in
        // mOldPrice, prefixed with the rmb string.
        mProductPrice.text = "0"
        mOldPrice.text = string(R.string.rmb) + userProduct!!.price
        mOldPrice.oldPriceText()
        mImageView.loadCenter(userProduct!!.image)
        // Draws the initial unchecked icon, because isDeful starts as false.
        setDef()

        // Type 0 and type 1 get their own titles; any other type keeps the title from the layout.
        when (mSpreeEntity.type) {
            0 -> {
                mTitleTv.text = "领取礼品"
            }

            1 -> {
                mTitleTv.text = "新用户大礼包"
            }
        }

        mDefaultAddress.onClick {
            isDeful = !isDeful
            setDef()
        }

        mSelectTv.onClick {
            showJdAddressDialog()
        }
        //保存
        findViewById<View>(R.id.rt_save).onClick {
            val userName = mEditUserName.text.toString()
            val userPhone = mEditUserPhone.text.toString()
            // This reads the picker's display text only to confirm a region was picked; the saved
            // region values come from mProvince, mCity and mAddress.
            val address = mSelectTv.text.toString()
            val addressT = mEditUserAddress.text.toString()
            if (userName.isBlank()) {
                return@onClick "请输入收件人姓名".toast()
            }
            if (userPhone.isBlank()) {
                return@onClick "请输入联系电话".toast()
            }
            // Only the length is checked, so any 11-character input passes, such as "1380013800a".
            if (userPhone.length != 11) {
                return@onClick "请正确输入联系电话".toast()
            }
            if (address.isBlank()) {
                return@onClick "请选择收件地址".toast()
            }
            if (addressT.isBlank()) {
                return@onClick "请输入详细地址".toast()
            }
            // The guard is checked after validation, so a failed validation never leaves it set.
            if (isSaving) return@onClick
            isSaving = true
            // The coroutine is tied to the activity's lifecycle rather than the popup's, so it
            // keeps running after dismiss.
            activity.lifecycleScope.launch {
                mSpreeEntity?.let {
                    saveUserAddress(
                        it.id.toString(), userProduct!!.attrValueId, userProduct!!.id, it.userType.toString(),
                        mCity, mAddress, mProvince, userPhone, userName, addressT, isDeful
                    )
                }
            }
        }

        findViewById<View>(R.id.ib_close).onClick {
            dismiss()
        }
    }

    private fun showJdAddressDialog() {
        // The picker is built once and kept across dismissals because isDestroyOnDismiss is false,
        // so later taps reuse it.
        if (mJDPickerBottomDialog == null) {
            mJDPickerBottomDialog = XPopup.Builder(activity)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .asCustom(JDPickerBottomDialog(activity, parseHelper) { p, c, d ->
                mProvince = p
                mCity = c
                mAddress = d
                // The parts are joined with no separator, for example "p" + "c" + "d" becomes
                // "pcd".
                mSelectTv.text = "$p$c$d"
            }) as JDPickerBottomDialog
        }
        mJDPickerBottomDialog!!.show()
    }

    /**
     * 领取活动商品
     */
    private suspend fun saveUserAddress(activityId: String, attrValueId: String, productId: String, userType: String, city: String, district: String, province: String, phone: String, realName: String, detail: String, isDefault: Boolean) {
        try {
            // The address is saved first because its returned id becomes the address id for
            // createActivityOrder.
            val entity = XhjApiService.saveUserAddress(city, district, province, phone, realName, detail, isDefault)
            XhjApiService.createActivityOrder(activityId, entity.id.toString(), attrValueId, productId, userType)
            // Dismiss, the callback, the toast and the event run only when both calls return
            // without throwing.
            dismiss()
            onGetSucceed()
            "领取成功，请前往【我的订单】查看".toast()
            EventBus.getDefault().post(ActivityTypeEvent(-1))
        } catch (e: Exception) {
            // An exception from either API call shows its message as a toast and leaves the popup
            // open for a retry.
            e.message.toast()
        } finally {
            isSaving = false
        }
    }

    /**
     * Switches the 16×16 drawable on mDefaultAddress between the selected and unselected icons to
     * match isDeful.
     */
    private fun setDef() {
        if (isDeful) {
            mDefaultAddress.setDrawable(activity.getCompatDrawable(R.drawable.ic_product_selected), 16f, 16f)
        } else {
            mDefaultAddress.setDrawable(activity.getCompatDrawable(R.drawable.ic_product_select), 16f, 16f)
        }
    }
}
