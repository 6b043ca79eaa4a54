/*
 * Drives the user-center screen: it sends header and menu taps to app routes or mall web pages,
 * and it fills the profile header, two creation lists and an ad banner from UserSettingViewModel
 * LiveData. Data moves in one direction. A pull-to-refresh, an EventBus event or onPageRefresh
 * calls requestUser, and the observers then rewrite the views and stop the refresh animation.
 * Customer service opens through WeChat, either straight away from the cached config URL or after
 * the view model fetches it and posts mKFUrl. Observers are registered before the adapters are
 * created, but before the first refresh that fills them.
 */
package com.zaldeto.usercenter.ui

import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.extension.drawable
import com.zaldeto.core.extension.isVisible
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.core.widget.popup.LikeNumDialog
import com.zaldeto.model.config.XHJAppConfigHelper
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.model.response.CreationRuleEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.FragmentUserCenterBinding
import com.zaldeto.usercenter.ui.creation.UcCreateAdapter
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：我的
 */
class UserCenterFragment : BaseFragment<FragmentUserCenterBinding>(), OnItemClickListener {

    /**
     * Scoped to this fragment, so its LiveData survives view recreation but is not shared with the
     * host activity.
     */
    private val mViewModel by viewModels<UserSettingViewModel>()

    companion object {
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }

    override fun initView() {
        transparentViewStatusBar(mBinding.clHeader.ibSetting)
        transparentViewStatusBar(mBinding.clHeader.ibService)
        transparentViewStatusBar(mBinding.clHeader.ivHeaderView)
        // One click handler serves every listed view and picks the branch by view identity. A view
        // added here without a matching branch silently does nothing.
        setOnClickListener(
            mBinding.clHeader.ivHeaderView,
            mBinding.clHeader.bpCreation,
            mBinding.clHeader.bpLike,
            mBinding.clHeader.tvUserName,
            mBinding.clHeader.tvMineMain,
            mBinding.clHeader.ibSetting,
            mBinding.clHeader.ibService,
            mBinding.llMsg,
            mBinding.llTicket,
            mBinding.llWallet,
            mBinding.llCollect,
            mBinding.llCreate,
            mBinding.llOrder,
            mBinding.llShopCar,
            mBinding.llNewRecommend,
            mBinding.llWish,
            mBinding.llRecommend,
            mBinding.clHeader.btnFollow,
            mBinding.clHeader.btnFans,
            mBinding.rvAd,
        ) {
            when (it) {
                mBinding.clHeader.ivHeaderView, mBinding.clHeader.tvUserName -> activity.navigation("/uc/setting")

                // Opens the home-info page with the current user's uid, which is why this link is
                // only made visible when the user is logged in.
                mBinding.clHeader.tvMineMain -> activity.navigationWithId("/home/info", XHJUserHelper.userInfo().uid)

                mBinding.clHeader.ibSetting -> activity.navigation("/uc/setting/main")

                mBinding.llMsg -> activity.navigation("/uc/message")

                mBinding.llWallet -> activity.navigation("/uc/wallet")

                mBinding.llCollect -> activity.navigation("/home/collect")

                mBinding.llCreate, mBinding.clHeader.bpCreation -> activity.navigation("/uc/creation")

                mBinding.llRecommend -> activity.navigation("/uc/recommend")

                mBinding.clHeader.btnFollow -> activity.navigation("/home/follow")

                mBinding.clHeader.btnFans -> activity.navigation("/home/fans")

                mBinding.llTicket -> activity.navigationWeb(ApiUrlConst.MALL_TICKET_URL())

                // Does nothing until the first user-info response has arrived, because the dialog
                // needs that response's gzMap breakdown.
                mBinding.clHeader.bpLike -> {
                    mViewModel.mUserInfoEntity.value?.let {
                        XPopup.Builder(activity).isDestroyOnDismiss(true)
                            .asCustom(LikeNumDialog(activity, it.gzMap)).show()
                    }
                }

                // The four mall entries go through openMall's login check, while llTicket above
                // opens its web page without one.
                mBinding.llOrder -> openMall(ApiUrlConst.MALL_ORDER_URL())

                mBinding.llShopCar -> openMall(ApiUrlConst.MALL_CAR_URL())

                mBinding.llNewRecommend -> openMall(ApiUrlConst.MALL_RECOMMEND_URL())

                mBinding.llWish -> openMall(ApiUrlConst.MALL_COLLECT_URL())

                mBinding.clHeader.ibService -> openWxService()

                // jumpUrl is null until an ad has loaded, and navigationConfig receives it as it
                // is.
                mBinding.rvAd -> activity.navigationConfig(mViewModel.mADEntity.value?.jumpUrl)
            }
        }
        initViewModelObserve()


        // Nested scrolling is turned off on both lists so they don't run their own nested
        // scrolling inside the page.
        mBinding.rvCreation.isNestedScrollingEnabled = false
        mBinding.rvCreation.linearVer(activity)
        mBinding.rvRecommend.isNestedScrollingEnabled = false
        mBinding.rvRecommend.linearVer(activity)

        // Both lists use the same adapter class and this fragment as their item listener, which
        // onItemClick relies on when it casts the adapter.
        mUcCreateAdapter = UcCreateAdapter()
        mUcRecommendAdapter = UcCreateAdapter()
        mUcCreateAdapter.setOnItemClickListener(this)
        mUcRecommendAdapter.setOnItemClickListener(this)
        mBinding.rvCreation.adapter = mUcCreateAdapter
        mBinding.rvRecommend.adapter = mUcRecommendAdapter
        // Starts the first load. The listener below maps every refresh, automatic or manual, to
        // requestUser.
        mBinding.slFefresh.autoRefresh()
        mBinding.slFefresh.setOnRefreshListener {
            mViewModel.requestUser()
        }
    }

    /**
     * Mall pages need a session, so a logged-out user is sent to the login screen instead.
     */
    private fun openMall(url: String) {
        if (XHJUserHelper.isLogin()) {
            activity.navigationWeb(url)
        } else {
            BaseApp.launchLogin(activity)
        }
    }

    private fun openWxService() {
        if (XHJUserHelper.isLogin()) {
            openWx()
        } else {
            BaseApp.launchLogin(activity)
        }
    }

    /**
     * Goes through three checks in order: is WeChat installed, is its supported API level at least
     * the customer-service threshold, and is a customer-service URL already cached. Each failure
     * shows a toast.
     */
    private fun openWx() {
        if (AppCheckUtils.isWeixinAvilible(activity)) {
            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
            val wxSdkVersion = api.wxAppSupportAPI
            // 客服会话所需的最低微信版本
            if (wxSdkVersion >= 671090490) {
                // With no cached URL, it asks the view model for the config. The chat then opens
                // from the mKFUrl observer, without a second tap.
                if (XHJAppConfigHelper.config().keFuUrl.isEmpty()) {
                    mViewModel.obtainConfig()
                } else {
                    openWxService(XHJAppConfigHelper.config().keFuUrl)
                }
            } else {
                toast("微信版本过低")
            }
        } else {
            toast("请先安装微信客户端")
        }
    }

    /**
     * Builds a WeChat customer-service request from the fixed corp ID and the given URL, and sends
     * it through a freshly created API instance.
     */
    private fun openWxService(keFuUrl: String) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_WX_CORP_ID"  // 企业ID
        req.url = keFuUrl    //客服URL
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        api.sendReq(req)
    }

    private lateinit var mUcCreateAdapter: UcCreateAdapter
    private lateinit var mUcRecommendAdapter: UcCreateAdapter

    /**
     * Every observer is tied to the fragment's lifecycle, so updates stop when it is destroyed.
     */
    private fun initViewModelObserve() {
        mViewModel.mUserInfoEntity.observe(this, {
            if (!it.avatar.isNullOrBlank()) {
                mBinding.clHeader.ivHeaderView.loadAvatar(it.avatar)
            } else {
                mBinding.clHeader.ivHeaderView.setImageDrawable(
                    drawable(R.drawable.ic_default_avatar)
                )
            }
            mBinding.clHeader.tvUserName.text = it.nickname
            // Logged-out users see gzNum as it is. Logged-in users see the sum of three gzMap
            // counts, for example dzNum 3 + collectionNum 2 + likeNum 5 = 10.
            val likeNum = if (!XHJUserHelper.isLogin()) {
                it.gzNum
            } else {
                (it.gzMap.dzNum.toInt() + it.gzMap.collectionNum.toInt() + it.gzMap.likeNum.toInt())
            }
            mBinding.clHeader.tvLikeNum.text = likeNum.toString()
            mBinding.clHeader.tvMineMain.isVisible = XHJUserHelper.isLogin()
            mBinding.clHeader.tvCreation.text = it.czNum
            mBinding.clHeader.tvFollow.text = it.gzNum
            mBinding.clHeader.tvFans.text = it.fsNum
            // The unread dot shows only for a positive xxNum, so "0" hides it.
            mBinding.ivNewPoint.isVisible = it.xxNum.toInt() > 0
        })
        // Any mUiChange emission ends the refresh animation, whether the request succeeded or not.
        mViewModel.mUiChange.observe(this, {
            mBinding.slFefresh.finishRefresh()
        })
        mViewModel.mCreationCenterEntity.observe(this, {
            mUcCreateAdapter.setList(it)
        })
        mViewModel.mCreationCommissionEntity.observe(this, {
            mUcRecommendAdapter.setList(it)
        })
        // Completes the path started in openWx when the config had no URL.
        mViewModel.mKFUrl.observe(this, {
            openWxService(it)
        })
        // The banner becomes visible only once an ad arrives. Nothing here hides it again.
        mViewModel.mADEntity.observe(this, {
            mBinding.rvAd.load(it.imageUrl)
            mBinding.rvAd.visible()
        })
    }

    /**
     * Returning true has this fragment subscribed to the EventBus, which the two handlers below
     * depend on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: MessageEvent) {
        // A RefreshEvent reloads only when its activityClass equals this fragment's own class, so
        // refreshes aimed at other screens are ignored.
        when (messageEvent) {
            is RefreshEvent -> if (javaClass == messageEvent.activityClass) {
                mBinding.slFefresh.autoRefresh()
            }
        }
    }

    /**
     * Any UserInfoRefreshEvent reloads the profile without the pull animation, unlike
     * RefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(onRefresh: UserInfoRefreshEvent) {
        mViewModel.requestUser()
    }

    /**
     * Public entry point that lets a host reload the profile in the same way.
     */
    fun onPageRefresh() {
        mViewModel.requestUser()
    }

    /**
     * Serves both lists, and position indexes the data of whichever adapter was clicked. The page
     * URL is URL_AGREEMENT with the item's name appended, so a name of "rule" gives URL_AGREEMENT
     * + "rule".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter as UcCreateAdapter).data[position] as CreationRuleEntity
        activity.navigationWeb(ApiUrlConst.URL_AGREEMENT + item.name)
    }

}
