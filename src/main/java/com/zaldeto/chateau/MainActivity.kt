/*
 * Hosts the four bottom-tab pages in one container. Each fragment is added the first time its tab
 * is picked and is only hidden or shown afterwards, so every page keeps its state. A tab click
 * runs notificationUiRefresh before setTabSelection. freshArray holds one pending-refresh flag per
 * tab: a login sets all four, and refreshNotification clears the current tab's flag when that tab
 * is shown. OpenInstall deep links from the launching or a new intent are parsed and passed to
 * navigationPath, the view model's version data can start an APK download, and spree fetches the
 * activity provider once and then checks the invite result.
 */
package com.zaldeto.chateau

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.zaldeto.chateau.databinding.ActivityMainBinding
import com.zaldeto.chateau.viewmodel.MainViewModel
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.navigationPath
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.showToast
import com.zaldeto.core.widget.popup.BottomMoreMenuDialog
import com.zaldeto.db.XhjDatabase
import com.zaldeto.home.HomePageFragment
import com.zaldeto.home.ui.discovery.DiscoveryFragment
import com.zaldeto.home.ui.follow.FollowFragment
import com.zaldeto.home.ui.shop.MallFragment
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.RegisterEvent
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.model.response.AppSchemeEntity
import com.zaldeto.operation.provider.SpreeProvider
import com.zaldeto.task.TaskHomeFragment
import com.zaldeto.usercenter.ui.UserCenterFragment
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Its mAppVersion LiveData is observed in init to decide whether an update download starts.
     */
    private val mMainViewModel by viewModels<MainViewModel>()

    /**
     * Cached tab pages. Each is null until its tab is first selected, or until init picks up a
     * fragment the manager restored, so a restored page is reused instead of being added a second
     * time.
     */
    private var mHomePageFragment: HomePageFragment? = null
    private var mMallPageFragment: MallFragment? = null
    private var mTaskPageFragment: TaskHomeFragment? = null
    private var mMinePageFragment: UserCenterFragment? = null

    /**
     * Index of the shown tab, 0 to 3. refreshNotification uses it to index freshArray, so it must
     * stay inside that range.
     */
    private var mCurrentIndex = 0

    /**
     * Flags follow the tab indices. A LoginEvent sets all four, and refreshNotification clears
     * only the current tab's flag, so the other tabs wait until they are shown.
     */
    var freshArray = arrayListOf(false, false, false, false)

    /**
     * Handed to the draft provider in saveOnLineDraft.
     */
    @Inject
    lateinit var mXhjDatabase: XhjDatabase

    /**
     * Fetched through ARouter on the first spree call and kept afterwards; null before that call.
     */
    private var mSpreeProvider: SpreeProvider? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state; spree is still reached through
        // setTabSelection(0) and onResume.
        if (savedInstanceState == null) spree()
    }

    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
        arrayOf(
            mBinding.navigationBar.btnHomePage,
            mBinding.navigationBar.btnShop,
            mBinding.navigationBar.btnWelfare,
            mBinding.navigationBar.ivRelease,
            mBinding.navigationBar.btnMine
        ).setOnClickListener {
            // The refresh check must run before the switch. setTabSelection marks the tab's icon
            // selected, so checking afterwards would post a refresh on every switch instead of
            // only when the shown tab is tapped again.
            when (it) {
                mBinding.navigationBar.btnHomePage -> {
                    notificationUiRefresh(0)
                    setTabSelection(0)
                }

                mBinding.navigationBar.btnShop -> {
                    notificationUiRefresh(1)
                    setTabSelection(1)
                }

                mBinding.navigationBar.btnWelfare -> {
                    notificationUiRefresh(2)
                    setTabSelection(2)
                }

                // The release button opens a bottom menu and leaves mCurrentIndex and the tab
                // highlight unchanged.
                mBinding.navigationBar.ivRelease -> showMoreView()
                mBinding.navigationBar.btnMine -> {
                    notificationUiRefresh(3)
                    setTabSelection(3)
                }
            }
        }
        // After recreation the fragment manager already holds the tab fragments. Taking them here
        // keeps setTabSelection from adding duplicates on top of them.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is HomePageFragment -> mHomePageFragment = it
                is MallFragment -> mMallPageFragment = it
                is TaskHomeFragment -> mTaskPageFragment = it
                is UserCenterFragment -> mMinePageFragment = it
            }
        }
        // Runs on every init, so a recreated activity returns to the home tab rather than the tab
        // it was on.
        setTabSelection(0)
        mMainViewModel.mAppVersion.observe(this) {
            // The upgrade flag alone decides whether a download starts; isForce is passed on as
            // the forced-upgrade setting.
            if (it.isUpgrad) {
                startUpdate(it)
            }
        }

        // Covers a link carried by the launching intent; onNewIntent covers links that arrive
        // while the activity already exists.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        saveOnLineDraft()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }


    /**
     * Builds the dialog settings and hands the download manager the APK url, version code, version
     * name and description. The file is saved as xhj.apk, and a notification is shown during the
     * download.
     */
    private fun startUpdate(mAppInfoEntity: AppInfoEntity) {
        val configuration = UpdateConfiguration()
            .setEnableLog(false)
            .setJumpInstallPage(true)
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(true)
            .setShowBgdToast(true)
            .setForcedUpgrade(mAppInfoEntity.isForce)
        DownloadManager.getInstance(this)
            .setApkName("xhj.apk")
            .setApkUrl(mAppInfoEntity.downloadUrl)
            .setSmallIcon(R.mipmap.app_logo)
            .setShowNewerToast(false)
            .setApkVersionCode(mAppInfoEntity.versionCode)
            .setApkVersionName(mAppInfoEntity.version)
            .setConfiguration(configuration)
            .setApkDescription(mAppInfoEntity.description)
            .download()
    }

    /**
     * isDestroyOnDismiss releases the dialog when it closes, so each tap builds a new menu.
     */
    private fun showMoreView() {
        val bottomMoreMenuDialog = BottomMoreMenuDialog(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(bottomMoreMenuDialog)
            .show()
    }


    /**
     * 消息全局刷新
     */
    private fun notificationUiRefresh(selectionIndex: Int) {
        // A refresh is posted only when that tab's icon is already selected. This is the case when
        // the user taps the tab being shown, or when refreshNotification calls here just after
        // setTabSelection. Indices outside 0 to 3 do nothing.
        when (selectionIndex) {
            0 -> {
                if (mBinding.navigationBar.ivHomePage.isSelected) EventBus.getDefault()
                    .post(RefreshEvent(HomePageFragment::class.java))
            }

            1 -> {
                if (mBinding.navigationBar.ivShop.isSelected) EventBus.getDefault()
                    .post(RefreshEvent(MallFragment::class.java))
            }

            2 -> {
                if (mBinding.navigationBar.ivWelfare.isSelected) EventBus.getDefault()
                    .post(RefreshEvent(TaskHomeFragment::class.java))
            }

            3 -> {
                if (mBinding.navigationBar.ivMine.isSelected) EventBus.getDefault()
                    .post(RefreshEvent(UserCenterFragment::class.java))

            }

            else -> {}
        }
    }


    /**
     * Clears every highlight, hides all cached pages and then adds or shows the chosen page in one
     * transaction. Example: tapping tab 1 for the first time while only home is cached hides home
     * and adds a new MallFragment.
     */
    private fun setTabSelection(index: Int) {
        clearAllSelected()
        mCurrentIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        when (index) {
            0 -> {
                mBinding.navigationBar.ivHomePage.isSelected = true
                mBinding.navigationBar.tvHomePage.isSelected = true
                // The first selection creates and adds the page; later selections only show it
                // again.
                if (null == mHomePageFragment) {
                    mHomePageFragment = HomePageFragment.newInstance()
                    transaction.add(R.id.homeActivityFragContainer, mHomePageFragment!!)
                } else transaction.show(mHomePageFragment!!)
                // Selecting home also reruns the spree invite check.
                spree()
            }

            1 -> {
                mBinding.navigationBar.ivShop.isSelected = true
                mBinding.navigationBar.tvShop.isSelected = true
                if (null == mMallPageFragment) {
                    mMallPageFragment = MallFragment.newInstance()
                    transaction.add(R.id.homeActivityFragContainer, mMallPageFragment!!)
                } else transaction.show(mMallPageFragment!!)
            }

            2 -> {
                mBinding.navigationBar.ivWelfare.isSelected = true
                mBinding.navigationBar.tvWelfare.isSelected = true
                if (null == mTaskPageFragment) {
                    mTaskPageFragment = TaskHomeFragment.newInstance()
                    transaction.add(R.id.homeActivityFragContainer, mTaskPageFragment!!)
                } else transaction.show(mTaskPageFragment!!)
            }

            3 -> {
                mBinding.navigationBar.ivMine.isSelected = true
                mBinding.navigationBar.tvMine.isSelected = true
                if (null == mMinePageFragment) {
                    mMinePageFragment = UserCenterFragment.newInstance()
                    transaction.add(R.id.homeActivityFragContainer, mMinePageFragment!!)
                } else {
                    transaction.show(mMinePageFragment!!)
                    // The mine page is the only one refreshed directly on each return; the other
                    // tabs refresh through RefreshEvent.
                    mMinePageFragment!!.onPageRefresh()
                }
            }

            else -> {
                mBinding.navigationBar.ivHomePage.isSelected = true
                mBinding.navigationBar.tvHomePage.isSelected = true
                if (null == mHomePageFragment) {
                    mHomePageFragment = HomePageFragment.newInstance()
                    transaction.add(R.id.homeActivityFragContainer, mHomePageFragment!!)
                }
            }
        }
        // The state-loss variant lets the switch commit even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss()
        // Runs after mCurrentIndex is updated, so the flag check applies to the newly shown tab.
        refreshNotification()
    }


    /**
     * Both the icon and the label carry the selected state, but notificationUiRefresh reads only
     * the icons.
     */
    private fun clearAllSelected() {
        mBinding.navigationBar.ivHomePage.isSelected = false
        mBinding.navigationBar.tvHomePage.isSelected = false
        mBinding.navigationBar.ivShop.isSelected = false
        mBinding.navigationBar.tvShop.isSelected = false
        mBinding.navigationBar.ivWelfare.isSelected = false
        mBinding.navigationBar.tvWelfare.isSelected = false
        mBinding.navigationBar.ivMine.isSelected = false
        mBinding.navigationBar.tvMine.isSelected = false
    }

    /**
     * 隐藏所有已添加的页面
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (null != mHomePageFragment) transaction.hide(mHomePageFragment!!)
        if (null != mMallPageFragment) transaction.hide(mMallPageFragment!!)
        if (null != mTaskPageFragment) transaction.hide(mTaskPageFragment!!)
        if (null != mMinePageFragment) transaction.hide(mMinePageFragment!!)
    }


    /**
     * Time of the last press that showed the exit toast; 0 until the first such press.
     */
    private var backPressTime = 0L

    override fun onBackPressed() {
        // Entries on the back stack are popped first. The double-press exit check runs only when
        // the stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else processBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRefresh(mLoginFresh: LoginEvent) {
        // Every tab is marked stale, but only the current tab refreshes now; the rest refresh when
        // they are next selected.
        repeat(4) { freshArray[it] = true }
        mSpreeProvider?.resetIsShowInviteSucceed()
        refreshNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerEvent(mRegisterEvent: RegisterEvent) {
        // spree reads this flag to pass 1 or 0 to obtainSpree, but only on its first call, because
        // the provider is fetched just once.
        BaseApp.setRegister(true)
        Timber.d("isRegister:::1 ${BaseApp.isRegister()}")
    }

    private fun refreshNotification() {
        Timber.d("refreshNotification:::$mCurrentIndex == ${freshArray[mCurrentIndex]}  :::$freshArray")
        // Returns at once unless the current tab has a pending flag.
        if (!freshArray[mCurrentIndex]) return
        when (mCurrentIndex) {
            0 -> {
                // For the home tab, the refresh goes to the follow and discovery pages instead of
                // to HomePageFragment.
                EventBus.getDefault().post(RefreshEvent(FollowFragment::class.java))
                EventBus.getDefault().post(RefreshEvent(DiscoveryFragment::class.java))
            }

            // These calls post because setTabSelection has just selected the icon of that tab.
            1 -> notificationUiRefresh(1)
            2 -> notificationUiRefresh(2)
            3 -> notificationUiRefresh(3)
        }
        // The flag is cleared after posting, so each login causes at most one refresh per tab.
        freshArray[mCurrentIndex] = false
    }

    private fun processBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // A press more than 2000 ms after the recorded one only shows the toast and restarts the
        // window. Example: presses at 10000 and 11500 ms (1500 apart) exit; presses at 10000 and
        // 12500 ms (2500 apart) show the toast again.
        if ((currentTimeMillis - backPressTime) > 2 * 1000L) {
            showToast(R.string.press_again_to_exit)
            backPressTime = currentTimeMillis
        } else {
            super.onBackPressed()
            mSpreeProvider?.resetIsShowInviteSucceed()
        }
    }

    /**
     * Receives the channel and bound data. The data is read as JSON for AppSchemeEntity, and its
     * url is the link that gets navigated.
     */
    private var wakeUpAdapter: AppWakeUpAdapter? = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val channelCode = appData.channel
            val bindData = appData.data
            Timber.tag("OpenInstall").d("bindData ::::$bindData  channelCode:$channelCode")
            // Missing or empty data means there is no link, so no parsing happens.
            if (bindData.isNullOrEmpty()) return
            val gson = Gson()
            val schemeEntity = gson.fromJson(bindData, AppSchemeEntity::class.java)
            schemeEntity.url?.let {
                try {
                    // Double quotes are removed so that a url stored with quotes still parses as a
                    // Uri.
                    var pathStr = it.replace("\"", "")
                    var path = Uri.parse(pathStr)
                    Timber.tag("OpenInstall").d("path ::::${path.path}  $path.  pathStr$pathStr")

                    // For this path the PARAMETER_URL query value is Base64. It is decoded and
                    // replaced inside the url text with its quotes removed, and the result
                    // is parsed again. A missing parameter or a failed decode throws, lands in the
                    // catch below, and skips navigation.
                    if (path.path == "/web/h5") {
                        val resultMap = TextUtils.splitQueryParameters(path)
                        val parameterUrl = resultMap["PARAMETER_URL"]
                        val dataBase = BinaryUtil.fromBase64String(parameterUrl)
                        val data = String(dataBase)
                        path = Uri.parse(pathStr.replace(parameterUrl!!, data))
                        Timber.tag("OpenInstall").d("resultMap ::::$resultMap  $parameterUrl  data:${String(dataBase)}  $path")
                    }
                    // Paths other than /web/h5 reach this call unchanged.
                    navigationPath(path)
                } catch (e: Exception) {
                    Timber.tag("OpenInstall").d("Exception ::::${e.message}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wakeUpAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // While the task tab is shown, it reloads its data on every resume.
        if (mCurrentIndex == 2) mTaskPageFragment?.obtainData()
        // Runs on every resume. The provider fetch happens only once, but the invite check repeats
        // each time.
        spree()
    }

    override fun isUserImmersionBar(): Boolean = false

    override fun registerEventBus(): Boolean = true


    /**
     * Finds the draft provider by route, casts it to DraftSaveProvider and publishes drafts with
     * the injected database.
     */
    private fun saveOnLineDraft() = (ARouter.getInstance().build("/zhihu/deaft/provider")
        .navigation() as DraftSaveProvider).publishDraft(mXhjDatabase)

    /**
     * 首次获取活动信息，并检查邀请结果
     */
    private fun spree() {
        Timber.d("isRegister::::2 ${BaseApp.isRegister()}")
        // Fetching the provider and calling obtainSpree happen once per activity instance, so the
        // register flag is read only at that moment.
        if (null == mSpreeProvider) {
            mSpreeProvider =
                ARouter.getInstance().build("/operation/activity/provider").navigation() as SpreeProvider
            mSpreeProvider!!.obtainSpree(this, 1, if (BaseApp.isRegister()) 1 else 0)
        }
        //自动显示邀请提示
        mSpreeProvider?.let { if (null != it.mDisInviteEntity) it.checkInviteSucceed(this, 1) }
    }
}
