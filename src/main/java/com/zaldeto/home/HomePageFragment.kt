/*
 * Home screen fragment that supplies three tabbed child fragments and drives a floating activity
 * image over them. EventBus events are routed here. A refresh addressed to this class is re-posted
 * to the fragment of the current tab. ActivityTypeEvent shows or hides the image and loads its
 * picture. A broadcast with action "gif_show_action" toggles the image. The view model's
 * mSpreeEntity emissions open an address dialog or a success popup. The broadcast receiver is
 * registered in initView and unregistered in onDestroyView, so initView must have run before the
 * view is destroyed.
 */
package com.zaldeto.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.common.NotificationMsgPopup
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadGif
import com.zaldeto.core.extension.navigationOperation
import com.zaldeto.core.extension.openWxProgram
import com.zaldeto.core.extension.visible
import com.zaldeto.db.XhjDatabase
import com.zaldeto.home.databinding.FragmentMainContainerBinding
import com.zaldeto.home.ui.discovery.DiscoveryFragment
import com.zaldeto.home.ui.follow.FollowFragment
import com.zaldeto.home.ui.hot.HotDynamiFragment
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.SwitchPagesEvent
import com.zaldeto.model.response.DisInviteEntity
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.dialog.AddressDialog
import com.zaldeto.operation.provider.SpreeProvider
import com.zaldeto.operation.viewmodel.UserOperationViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment() {

    private lateinit var mMyGifBroadcastReceiver: MyGifBroadcastReceiver
    /**
     * Resolved once, when the fragment is constructed, from the route path. showGetPop and
     * showActivityPop read its mDisInviteEntity for the image URLs; a null provider or entity
     * makes them fall back to bundled asset GIFs.
     */
    private var mSpreeProvider: SpreeProvider? = ARouter.getInstance().build("/operation/activity/provider").navigation() as SpreeProvider

    @Inject
    lateinit var mXhjDatabase: XhjDatabase

    //添加地址框
    var mAddressDialog: AddressDialog? = null
    /**
     * Its mSpreeEntity LiveData is observed in initView and feeds showAddressDialog.
     */
    private val mViewModel: UserOperationViewModel by viewModels()

    /**
     * Order must match createFragments: index 0 follow, 1 discovery, 2 the square tab.
     * onMessageEvent maps viewPager indices to fragment classes by this same order.
     */
    private val createTitles =
        arrayOf(
            BaseApp.context.getString(R.string.follow),
            BaseApp.context.getString(R.string.discovery),
            "动态广场",
        )

    /**
     * Built once per fragment instance; getCreateFragments returns this same list on every call.
     */
    private val createFragments =
        listOf(FollowFragment.newInstance(), DiscoveryFragment.newInstance("all"), HotDynamiFragment())

    override fun getCreateTitles(): Array<String> {
        return createTitles
    }

    override fun getCreateFragments(): List<Fragment> {
        return createFragments
    }

    override fun initView() {
        transparentViewStatusBar(mBinding.flTab.flTabbar)

        //活动图标
        mBinding.activityImage.onClick {
            // Logged-in users open the mall operation URL; anyone else is sent to login instead.
            if(XHJUserHelper.isLogin()){
                activity.navigationOperation(ApiUrlConst.MALL_OPERATION_URL())
            }else{
                BaseApp.launchLogin(activity)
            }
        }

        mBinding.flTab.ivGift.onClick {
            activity.openWxProgram(ApiUrlConst.WX_QR_URL())
        }

        // Every emission re-runs showAddressDialog, with this fragment as the lifecycle owner.
        mViewModel.mSpreeEntity.observe(this){ mDisInviteEntity ->
            showAddressDialog(mDisInviteEntity)
        }

        // Inner class so onReceive can reach mBinding. onDestroyView reads this lateinit field,
        // which throws if initView never assigned it.
        mMyGifBroadcastReceiver = MyGifBroadcastReceiver()
        activity.registerReceiver(mMyGifBroadcastReceiver,
            IntentFilter().also {
                it.addAction("gif_show_action")
            })
    }

    /**
     * Gift selection by userType: 0 and 1 take invitePresent, 2 takes newPresent, any other value
     * leaves it null. A non-null gift opens the address dialog; null shows the success popup.
     * Logged-out users go to login first.
     */
    private fun showAddressDialog(mDisInviteEntity: DisInviteEntity) {
        if(XHJUserHelper.isLogin()){
            var mSpreeProviderList: InvitePresent? = null
            if (mDisInviteEntity.disInviteActivityByFrontDetailResponse.userType == 0) {
                mSpreeProviderList = mDisInviteEntity.disInviteActivityByFrontDetailResponse.invitePresent
            }else if (mDisInviteEntity.disInviteActivityByFrontDetailResponse.userType == 1) {
                mSpreeProviderList = mDisInviteEntity.disInviteActivityByFrontDetailResponse.invitePresent
            } else if (mDisInviteEntity.disInviteActivityByFrontDetailResponse.userType == 2) {
                mSpreeProviderList = mDisInviteEntity.disInviteActivityByFrontDetailResponse.newPresent
            }
            if (mSpreeProviderList != null){
                // The dialog is created once and kept, because isDestroyOnDismiss(false) is set.
                // Later calls reshow the same instance, which still holds the entity captured on
                // the first call.
                if (mAddressDialog == null){
                    mAddressDialog = XPopup.Builder(activity).isDestroyOnDismiss(false)
                        .asCustom(AddressDialog(requireActivity(),
                            mDisInviteEntity,
                            mDisInviteEntity.disInviteActivityByFrontDetailResponse) {
                            toast("领取成功")
                        }) as AddressDialog
                }
                mAddressDialog?.show()
            }else{
                getSucceed()
            }
        }else{
            BaseApp.launchLogin(activity)
        }
    }

    //领取成功
    private fun getSucceed() {
        // The floating image is hidden before the top notification popup appears.
        mBinding.activityImage.gone()
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop).hasShadowBg(false)
            .asCustom( NotificationMsgPopup(requireActivity())).show()
    }

    /** 处理通过[EventBus]传递过来的事件 */
    override fun onMessageEvent(messageEvent: MessageEvent) {
            super.onMessageEvent(messageEvent)
            // Only refreshes aimed at this class are handled, and they are forwarded by tab index.
            // For example, currentItem 1 posts RefreshEvent(DiscoveryFragment::class.java). A null
            // viewPager or any other index posts nothing.
            if (messageEvent is RefreshEvent && javaClass == messageEvent.activityClass) {
                val integer = viewPager?.currentItem
                if (integer == 0) {
                    EventBus.getDefault().post(RefreshEvent(FollowFragment::class.java))
                } else if (integer == 1) {
                    EventBus.getDefault().post(RefreshEvent(DiscoveryFragment::class.java))
                } else if (integer == 2) {
                    EventBus.getDefault().post(RefreshEvent(HotDynamiFragment::class.java))
                }
            }else if(messageEvent is SwitchPagesEvent && messageEvent.activityClass == DiscoveryFragment::class.java){
                // A SwitchPagesEvent tagged with DiscoveryFragment jumps back to the first
                // (follow) tab.
                viewPager?.currentItem = 0
            }
    }

    /**注册[EventBus]*/
    override fun registerEventBus(): Boolean  = true

    /**登录刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRefresh(mLoginFresh: LoginEvent){
        // The register flag is set to the opposite of the login state carried by the event.
        BaseApp.setRegister(!mLoginFresh.isLogin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityType(event: ActivityTypeEvent) {
        Timber.d("taskStatus:::${event.type}")
        // -1 hides the image, 0 shows it with the new-user gift art, 1 with the invite art. Other
        // values leave the image as it is.
        when (event.type) {
            -1 -> {
                mBinding.activityImage.gone()
            }
            0 -> {
                mBinding.activityImage.visible()
                showGetPop()
            }
            1 -> {
                mBinding.activityImage.visible()
                showActivityPop()
            }
        }
    }

    private fun showGetPop() {
        // Null or blank URL uses bundled gif_activity_1. A ".gif" suffix goes through the GIF
        // loader; anything else, e.g. "banner.png", uses the static loader.
        val floatGifUrl = mSpreeProvider?.mDisInviteEntity?.floatNewGetGift
        if (floatGifUrl.isNullOrBlank()) {
            mBinding.activityImage.loadGif("file:///android_asset/gif_activity_1.gif")
        } else {
            if (floatGifUrl.orEmpty().endsWith(".gif")) {
                mBinding.activityImage.loadGif(floatGifUrl)
            } else {
                mBinding.activityImage.load(floatGifUrl)
            }
        }
    }

    private fun showActivityPop() {
        // Same rule as showGetPop, but with floatInviteGift and the fallback asset gif_activity_2.
        val floatGifUrl = mSpreeProvider?.mDisInviteEntity?.floatInviteGift
        if (floatGifUrl.isNullOrBlank()) {
            mBinding.activityImage.loadGif("file:///android_asset/gif_activity_2.gif")
        } else {
            if (floatGifUrl.orEmpty().endsWith(".gif")) {
                mBinding.activityImage.loadGif(floatGifUrl)
            } else {
                mBinding.activityImage.load(floatGifUrl)
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, and runs before the superclass teardown.
        activity.unregisterReceiver(mMyGifBroadcastReceiver)
        super.onDestroyView()
    }

    inner class MyGifBroadcastReceiver : BroadcastReceiver() {
        /**
         * A null intent is ignored. A missing PARAMETER_BOOL extra defaults to false and hides the
         * image.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                if (it.getBooleanExtra("PARAMETER_BOOL", false))
                    mBinding.activityImage.showView()
                else
                    mBinding.activityImage.hideView()
            }
        }
    }

    companion object {
        fun newInstance() = HomePageFragment()
    }

}
