/*
 * Fetches the invite campaign state from the server and turns it into a popup, a navigation to the
 * invite page, or an ActivityTypeEvent on the EventBus. obtainSpree and checkInviteSucceed both
 * request XhjApiService.obtainSpree bound to the activity lifecycle with lifeOnMain. Each stores
 * the response in mDisInviteEntity and mSpreeEntity, and logs the local user out when the server
 * reports a logged-out session. obtainSpree then hands off to checkDialogType, which branches on
 * type, userType and getPresentStatus, while checkInviteSucceed uses inviteNum and
 * isShowInviteSucceed to avoid repeating the invite-success path until the invited user count
 * changes. channelWindow, set by each request, switches between launch-screen and home-screen
 * behaviour.
 */
package com.zaldeto.operation.provider

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SnackbarUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.extension.navigationOperation
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.dialog.AddressDialog
import com.zaldeto.operation.dialog.TipAdDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * All fields persist between calls, so one instance remembers the last response and the
 * repeat-suppression counters until resetIsShowInviteSucceed clears them.
 */
class SpreeProvider : ISpreeProvider {

    /**
     * Whole last successful response. It is replaced on every success but kept when a request
     * fails, unlike mSpreeEntity.
     */
    var mDisInviteEntity: DisInviteEntity? = null
    /**
     * Detail part of the last response. Almost every branch dereferences it with !!, so those
     * paths assume a successful response whose detail is present.
     */
    private var mSpreeEntity: SpreeEntity? = null
    /**
     * inviteUserList size seen when the success path last ran or was re-armed. For example, if it
     * is 2 and a fresh response lists 3 invited users, it becomes 3 and isShowInviteSucceed goes
     * back to false.
     */
    private var inviteNum = 0
    /**
     * Public flag that this class only ever sets to false, when the address path starts.
     */
    var isGet=false
    /**
     * This class never assigns it; it is only read for the finishing check and logs in
     * showAddressDialog.
     */
    var mAddressDialog: AddressDialog? = null

    /**
     * Set to true by showInviteSucceedDialog. While true, checkInviteSucceed skips the success
     * path unless the invited count changed or the state was reset.
     */
    private var isShowInviteSucceed = false

    /**
     * CHANNEL_LAUNCH or CHANNEL_HOME. It decides whether the invite page is opened directly or
     * only an event is posted.
     */
    private var channelWindow = CHANNEL_LAUNCH
    /**
     * Clears both responses and the repeat-suppression counters so the next checkInviteSucceed can
     * show the success path again. channelWindow, isGet and mAddressDialog are left as they are.
     */
    fun resetIsShowInviteSucceed() {
        mDisInviteEntity=null
        mSpreeEntity=null
        isShowInviteSucceed = false
        inviteNum = 0
    }

    override fun obtainSpree(activity: FragmentActivity,channelWindow:Int,type:Int) {
        // Stored before the request, so every later branch for this response uses the caller's
        // channel.
        this.channelWindow = channelWindow
        XhjApiService.obtainSpree()
            .lifeOnMain(activity)
            .subscribe({
                Timber.d("spree::::$it")
                mDisInviteEntity = it
                mSpreeEntity = it.disInviteActivityByFrontDetailResponse
                // If the server says the session is not logged in while the client still holds a
                // login, the local session is dropped so both agree.
                mSpreeEntity!!.let { spree ->
                    if (!spree.isLogin&& XHJUserHelper.isLogin()){
                        XHJUserHelper.logout()
                    }
                }
                // Picks the tip-ad key. For example, isShow true gives 1, which requests "regist",
                // and false gives 0, which requests "invite".
                checkDialogType(activity, if (mSpreeEntity!!.isShow) 1 else 0)
            }, {
                Timber.d("spree::::error:$it")
                // Only a ClassCastException reaching this handler posts the -1 hide event. Every
                // error clears mSpreeEntity, but mDisInviteEntity keeps the previous response.
                if (it is ClassCastException){
                    popHide()
                }
                mSpreeEntity = null
            })
    }

    /**
     * Errors are swallowed by the empty handler, so a failed request leaves all stored state
     * unchanged.
     */
    override fun checkInviteSucceed(activity: FragmentActivity,channelWindow:Int) {
        // The channelWindow argument is not read here; this call always selects launch behaviour,
        // so showInviteSucceedDialog never opens the invite page from it.
        this.channelWindow = CHANNEL_LAUNCH
        XhjApiService.obtainSpree()
            .lifeOnMain(activity)
            .subscribe({
                mDisInviteEntity = it
                mSpreeEntity = it.disInviteActivityByFrontDetailResponse
                Timber.d(
                    "isShowInviteSucceed:${isShowInviteSucceed} it.isShow:::${mSpreeEntity?.isShow} spree:::type :" +
                            "${mSpreeEntity?.type}  userType${mSpreeEntity?.userType}" +
                            "  getPresentStatus:${mSpreeEntity?.getPresentStatus}"
                )
                mSpreeEntity!!.let { spree ->
                    if (!spree.isLogin&& XHJUserHelper.isLogin()){
                        XHJUserHelper.logout()
                    }
                }
                mSpreeEntity?.let {
                    // Re-arms the success path when the invited user count differs from inviteNum.
                    // This applies for inviteType 2 with userType 1 and isShow set, and in the
                    // next block for status 2 with userType 1 and type 0.
                    if (it.inviteType == 2 && it.userType == 1 && it.isShow) {
                        if (inviteNum != it.inviteUserList.size) {
                            inviteNum = it.inviteUserList.size
                            isShowInviteSucceed = false
                        }
                    }
                    if (it.getPresentStatus == 2 && it.userType == 1&&it.type == 0) {
                        if (inviteNum != it.inviteUserList.size) {
                            inviteNum = it.inviteUserList.size
                            isShowInviteSucceed = false
                        }
                    }

                    // Only activity type 0 with userType 1 gets here, so the when below always
                    // takes branch 1 and uses invitePresent and inviteCouponList.
                    if (it.type == 0 && it.userType == 1 && !isShowInviteSucceed) {
                        mSpreeEntity!!.let { spree ->
                            ///邀请成功弹框
                            var mUserProduct: InvitePresent? = null
                            var mInviteCoupons: List<InviteCoupon>? = null
                            when (spree.userType) {
                                0 -> {
                                    mUserProduct = spree.invitePresent
                                    mInviteCoupons = spree.inviteCouponList
                                }
                                1 -> {
                                    mUserProduct = spree.invitePresent
                                    mInviteCoupons = spree.inviteCouponList
                                }
                                2 -> {
                                    mUserProduct = spree.newPresent
                                    mInviteCoupons = spree.newCouponList
                                }
                            }
                            showInviteSucceedDialog(activity, mUserProduct, mInviteCoupons)
                        }
                    }
                }

            }, {
            })
    }

    /**
     * Posts -1, a value outside ACTIVITY_GET and ACTIVITY_ING, for listeners of ActivityTypeEvent.
     */
    private fun popHide(){
        EventBus.getDefault().post(ActivityTypeEvent(-1))
    }

    /**
     * 检查弹框类型 0 邀请各个类型的弹框  1 新人的 弹框
     */
    @SuppressLint("CheckResult")
    private fun checkDialogType(activity: FragmentActivity, type: Int) {
        // A finishing activity gets neither the tip ad nor any of the branches below.
        if (activity.isFinishing) {
            return
        }
        Timber.d("type::::$type")
        val api =  if (type==0)XhjApiService.obtainAppTipAd("invite") else XhjApiService.obtainAppTipAd("regist")
         // The ad request is asynchronous and its errors are ignored. The branching below runs at
         // once without waiting for it. Dismissing the ad posts event type 1.
         api.lifeOnMain(activity)
            .subscribe({
                XPopup.Builder(activity)
                    .setPopupCallback(XPopCallback(dismiss = XPopCallback.Dismiss {
                        notificationDialog(1)
                    }))
                    .asCustom(TipAdDialog(activity, it))
                    .show()
            }, {
            })
        Timber.d("isshow:::${mSpreeEntity!!.isShow}   activity type:${mSpreeEntity!!.type}  user type:::${mSpreeEntity!!.userType}" +
                "  getPresentStatus:::${mSpreeEntity!!.getPresentStatus}")
            // Activity type 1 follows these rules. userType 0 with status 1 and isShow calls
            // showNewTicket. userType 0 with status 0 passes newPresent. userType 0 with status 1
            // and isShow false ends with nothing shown. Every other combination passes
            // invitePresent.
            when (mSpreeEntity!!.type) {
                1 -> {
                    when (mSpreeEntity!!.userType) {
                        0 -> {
                            if (mSpreeEntity!!.getPresentStatus == 1) {
                                if (mSpreeEntity!!.isShow) {
                                    showNewTicket(activity)
                                    return
                                }
                            }
                        }
                    }
                    when (mSpreeEntity!!.userType) {
                        0 -> {
                            when (mSpreeEntity!!.getPresentStatus) {
                                0 -> {
                                    showUserSucceedDialog(activity, mSpreeEntity!!.newPresent)
                                    return
                                }
                                1 -> {
                                    return
                                }
                            }
                        }
                    }
                    showUserSucceedDialog(activity, mSpreeEntity!!.invitePresent)
                }
                // Activity type 0 follows these rules. The inner whens on userType repeat the
                // outer check, so only the branch matching the outer userType can run. For
                // example, under userType 0 the product is always invitePresent.
                0 -> {
                    var mUserProduct: InvitePresent? = null
                    var mInviteCoupons: List<InviteCoupon>? = null
                    when (mSpreeEntity!!.userType) {
                        0 -> {
                            when (mSpreeEntity!!.getPresentStatus) {
                                0 -> {
                                    when (mSpreeEntity!!.userType) {
                                        0 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                        }
                                        1 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                        }
                                        2 -> {
                                            mUserProduct = mSpreeEntity!!.newPresent
                                        }
                                    }
                                    showUserSucceedDialog(activity, mUserProduct)
                                }
                                1 -> {
                                    if (mSpreeEntity!!.isShow) {
                                        when (mSpreeEntity!!.userType) {
                                            0 -> {
                                                mUserProduct = mSpreeEntity!!.invitePresent
                                            }
                                            1 -> {
                                                mUserProduct = mSpreeEntity!!.invitePresent
                                            }
                                            2 -> {
                                                mUserProduct = mSpreeEntity!!.newPresent
                                            }
                                        }
                                        showUserSucceedDialog(activity, mUserProduct)
                                    } else {
                                        showInviteDialog(activity)
                                    }
                                }
                                // Status 3 opens the invite page on the home channel; elsewhere it
                                // only posts ACTIVITY_ING.
                                3 -> {
                                    if (channelWindow == CHANNEL_HOME){
                                        launchInvitePage(activity)
                                    }else{
                                        EventBus.getDefault().post(ActivityTypeEvent(ACTIVITY_ING))
                                    }
                                }
                                else -> showInviteDialog(activity)
                            }
                        }
                        1 ->{
                            when (mSpreeEntity!!.getPresentStatus) {
                                2 -> {
                                    // Under userType 1 this always picks invitePresent and
                                    // inviteCouponList.
                                    when (mSpreeEntity!!.userType) {
                                        0 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                            mInviteCoupons = mSpreeEntity!!.inviteCouponList
                                        }
                                        1 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                            mInviteCoupons = mSpreeEntity!!.inviteCouponList
                                        }
                                        2 -> {
                                            mUserProduct = mSpreeEntity!!.newPresent
                                            mInviteCoupons = mSpreeEntity!!.newCouponList
                                        }
                                    }
                                    showInviteSucceedDialog(activity, mUserProduct, mInviteCoupons)
                                }
                                3 -> {
                                    if (channelWindow == CHANNEL_HOME){
                                        launchInvitePage(activity)
                                    }else{
                                        EventBus.getDefault().post(ActivityTypeEvent(ACTIVITY_ING))
                                    }
                                }
                                else -> {
                                    // Statuses other than 2 and 3 show the success path without a
                                    // product when isShow is set, or otherwise the invite path.
                                    if (mSpreeEntity!!.isShow) {
                                        showInviteSucceedDialog(activity)
                                    } else {
                                        showInviteDialog(activity)
                                    }
                                }
                            }
                        }
                        2 ->{
                            when (mSpreeEntity!!.getPresentStatus) {
                                0 -> {
                                    // Under userType 2 this always picks newPresent.
                                    when (mSpreeEntity!!.userType) {
                                        0 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                        }
                                        1 -> {
                                            mUserProduct = mSpreeEntity!!.invitePresent
                                        }
                                        2 -> {
                                            mUserProduct = mSpreeEntity!!.newPresent
                                        }
                                    }
                                    showUserSucceedDialog(activity, mUserProduct)
                                }
                                3 -> {
                                    if (channelWindow == CHANNEL_HOME){
                                        launchInvitePage(activity)
                                    }else{
                                        EventBus.getDefault().post(ActivityTypeEvent(ACTIVITY_ING))
                                    }
                                }
                                else -> showInviteDialog(activity)
                            }
                        }
                    }
                    // userType 1 with status 1 first went through the else branch above, then also
                    // posts ACTIVITY_ING here.
                    if (mSpreeEntity!!.userType == 1&&mSpreeEntity!!.getPresentStatus ==1){
                        EventBus.getDefault().post(ActivityTypeEvent(ACTIVITY_ING))
                    }
                }
            }
    }

    /**
     * Marks the path as shown and records the current invited count before branching. This
     * suppresses repeats in checkInviteSucceed even when the launch channel displays nothing. On
     * the home channel it opens the invite page.
     */
    private fun showInviteSucceedDialog(activity: FragmentActivity, userProduct: InvitePresent? = null, mInviteCoupons: List<InviteCoupon>? = null) {
        isShowInviteSucceed = true
       inviteNum=mSpreeEntity!!.inviteUserList.size
        if (channelWindow == CHANNEL_LAUNCH) {
            if (userProduct != null) {
                if (mSpreeEntity!!.getPresentStatus == 3) {
                    return
                }
                if (mSpreeEntity!!.getPresentStatus == 2&&mSpreeEntity!!.userType ==1) {
                    return
                }
            }
            mSpreeEntity!!.isShow
        } else {
            launchInvitePage(activity)
        }
    }

    /**
     * A product on the home channel goes to the address path. A product on the launch channel does
     * nothing, and a null product goes to showNewTicket.
     */
    private fun showUserSucceedDialog(activity: FragmentActivity, userProduct: InvitePresent? = null) {
        if (userProduct != null) {
            if (channelWindow != CHANNEL_LAUNCH) {
                showAddressDialog(activity)
            }
        } else {
            showNewTicket(activity)
        }
    }

    private fun showNewTicket(activity: FragmentActivity, isNew: Boolean = false) {
        mSpreeEntity!!.isShow
    }

    /**
     * Only a logged-in user reaches the address logic. Otherwise any snackbar is dismissed and the
     * login screen is launched.
     */
    private fun showAddressDialog(activity: FragmentActivity) {
        isGet=false
        if (XHJUserHelper.isLogin()) {
            Timber.d("---------------------->mAddressDialog :::: $mAddressDialog")
             if (mAddressDialog!=null&&XPopupUtils.context2Activity(mAddressDialog as View).isFinishing){
             }
            Timber.d("显示选择地址弹框 ${mAddressDialog?.let { XPopupUtils.context2Activity(it as View).isFinishing }}")
        } else {
            SnackbarUtils.dismiss()
            BaseApp.launchLogin(activity)
        }
    }


    /**
     * Only the home channel navigates; on the launch channel the invite path shows nothing.
     */
    private fun showInviteDialog(activity: FragmentActivity) {
        if (channelWindow == CHANNEL_HOME) {
            launchInvitePage(activity)
        }
    }

    @SuppressLint("CheckResult")
    private fun showNewGift(activity: FragmentActivity) {
    }

    /**
     * The operation page needs a login; without one the user is sent to login instead.
     */
    private fun launchInvitePage(activity: FragmentActivity) {
        if (XHJUserHelper.isLogin()) {
            activity.navigationOperation(ApiUrlConst.MALL_OPERATION_URL())
        } else {
            BaseApp.launchLogin(activity)
        }
    }

    /**
     * Forwards the given type as an ActivityTypeEvent. The tip-ad dismissal uses it with 1, the
     * same value as ACTIVITY_ING.
     */
    internal fun notificationDialog(type: Int) {
        EventBus.getDefault().post(ActivityTypeEvent(type))
    }

    /**
     * CHANNEL values are stored in channelWindow; ACTIVITY values are ActivityTypeEvent payloads,
     * alongside the -1 posted by popHide.
     */
    companion object {
        const val CHANNEL_LAUNCH = 1 //启动页

        const val CHANNEL_HOME = 2  //首页
        const val ACTIVITY_GET = 0
        const val ACTIVITY_ING = 1
    }

    override fun init(context: Context) {
    }
}
