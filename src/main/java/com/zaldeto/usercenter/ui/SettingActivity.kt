/*
 * Builds the settings screen: it routes taps on its rows to other screens, persists two switches,
 * and logs the user out after confirmation. initListener wires the clicks and switches, and
 * initData fills the title, the version text and the invite row. logout makes a server call, then
 * clears local state and returns to the main route.
 */
package com.zaldeto.usercenter.ui

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.common.BJAppConfigHelper
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.databinding.ActivitySettingBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseToolBarActivity<ActivitySettingBinding>() {
    override fun init() {
        initListener()
        initData()
    }

    /**
     * One handler serves all six views and picks the branch by comparing the tapped view against
     * each binding field.
     */
    private fun initListener() {
        with(mBinding) {
            clickListener(
                changePhone,
                rlInvite,
                rlAddress,
                versionLayout,
                exit,
                rlBlock
            ) {
                when (it) {
                    versionLayout -> {
                        // 版本
                        navigation("/uc/about")
                    }
                    changePhone -> {
                        // 变更手机号
                        navigation("/uc/phone")
                    }
                    rlInvite -> {
                        // 邀请码
                        navigation("/uc/invite")
                    }
                    // Logout runs only from the dialog's confirm callback.
                    exit -> {
                        ComDialogUtils.showMultDialog(
                            this@SettingActivity,
                            "您确定要退出应用吗？"
                        ) {
                            logout()
                        }
                    }
                    rlAddress -> {
                        // 收货地址
                        navigationWeb(ApiUrlConst.MALL_ADDRESS_URL())
                    }
                    rlBlock -> {
                        // 黑名单
                        navigation("/uc/block")
                    }
                }
            }
            // Wifi 下是否自动播放 视频
            scPlay.setCheckedImmediatelyNoEvent(BJAppConfigHelper.getVideoWifiAutoPlay())
            // The listener is attached after the no-event restore, so loading the saved value does
            // not write it back.
            scPlay.setOnCheckedChangeListener { _, isChecked ->
                BJAppConfigHelper.saveVideoWifiAutoPlay(isChecked)
            }
            // Defaults to on when no value was stored; setting it before the listener exists
            // avoids a save on start.
            scPush.isChecked = SPUtils.getInstance().getBoolean("push", true)
            scPush.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.getInstance().put("push", isChecked)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun logout() {
        // Order matters: if the server call throws, the catch shows its message and the local
        // session, event and screens are left untouched. Later steps that fail, such as the class
        // lookup, also land in the catch, but only after the local logout has happened.
        lifecycleScope.launch {
            try {
                XhjApiService.logout()
                XHJUserHelper.logout()
                EventBus.getDefault().post(ActivityTypeEvent(-1))
                ActivityUtils.finishActivity(Class.forName("com.zaldeto.chateau.MainActivity") as Class<Activity>)
                navigation("/main/main")
                ActivityUtils.finishActivity(SettingActivity::class.java)
            } catch (e: Exception) {
                e.message.toast()
            }
        }
    }

    private fun initData() {
        mTitleBar.setTitle("设置")
        // Prefixes the installed version name, e.g. 1.2.0 becomes V1.2.0.
        mBinding.versionName.text = "V${AppUtils.getAppVersionName()}"
        val supInvitationCode = XHJUserHelper.userInfo().supInvitationCode
        // The invite row is made visible only when the user has no superior invitation code;
        // otherwise it keeps the layout's visibility.
        if (supInvitationCode.isNullOrBlank()) {
            mBinding.rlInvite.visible()
        }
    }
}
