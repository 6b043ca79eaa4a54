/*
 * Shows the app's version name and wires three rows. One row asks VersionViewModel for app data,
 * and the other two set the screen title and open a web page. The view model's answer comes back
 * through the mAppVersion observer. That observer either hands the AppInfoEntity to the update
 * downloader or shows a toast saying the app is current.
 */
package com.zaldeto.usercenter.ui

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityAboutBinding
import com.zaldeto.usercenter.viewmodel.VersionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(R.layout.activity_about) {
    val mVersionViewModel: VersionViewModel by viewModels()

    override fun init() {
        // The label is the installed version name with the "版本V" prefix.
        mBinding.versionName.text = "版本V" + AppUtils.getAppVersionName()
        arrayOf<View>(
            mBinding.userAgreement,
            mBinding.privateAgreement,
            mBinding.privacyRights
        ).clickListener {
            when (it) {
                mBinding.userAgreement -> {
                    // No result comes back here. The lookup's outcome arrives later through the
                    // mAppVersion observer registered below.
                    mVersionViewModel.obtainAppData()
                }

                mBinding.privateAgreement -> {
                    // The title comes from the row's label. Because the URL constants are
                    // nullable, `?.run` skips navigation when a constant is null.
                    setTitle(mBinding.privateAgreementTitle.text.toString())
                    ApiUrlConst.URL_USER_AGREEMENT?.run(::gotoWeb)
                }

                mBinding.privacyRights -> {
                    setTitle(mBinding.privacyRightsTitle.text.toString())
                    ApiUrlConst.URL_PRIVATE_AGREEMENT?.run(::gotoWeb)
                }
            }
        }

        // This activity is the lifecycle owner, so values reach the observer only while it is
        // active. isUpgrad picks the branch: true starts the download, false shows the toast.
        mVersionViewModel.mAppVersion.observe(this) {
            if (it.isUpgrad) {
                startUpdate(it)
            } else {
                toast("已经是最新版本")
            }
        }
    }

    private fun startUpdate(mAppInfoEntity: AppInfoEntity) {
        // Notification and background-download toast are turned on, logging is off, and the
        // installer page opens once the download finishes. isForce from the server decides whether
        // the upgrade is forced.
        val updateConfiguration = UpdateConfiguration()
            //关闭日志输出
            .setEnableLog(false)
            //下载完成自动跳动安装页面
            .setJumpInstallPage(true)
            //设置按钮的文字颜色
            .setDialogButtonTextColor(Color.WHITE)
            //设置是否显示消息通知
            .setShowNotification(true) //设置是否提示后台下载toast
            .setShowBgdToast(true) //设置是否强制升级
            .setForcedUpgrade(mAppInfoEntity.isForce)

        // The APK name, URL, version code, version name and description all come from the
        // AppInfoEntity. download() is called after every setter so it uses the full
        // configuration.
        DownloadManager.getInstance(this)
            .setApkName("xhj.apk")
            .setApkUrl(mAppInfoEntity.downloadUrl)
            .setSmallIcon(R.drawable.share_logo)
            .setShowNewerToast(false)
            .setApkVersionCode(mAppInfoEntity.versionCode)
            .setApkVersionName(mAppInfoEntity.version)
            .setConfiguration(updateConfiguration)
            .setApkDescription(mAppInfoEntity.description)
            .download()
    }

    /**
     * Wraps navigationWeb so it can be passed as the method reference ::gotoWeb to run above.
     */
    private fun gotoWeb(url: String) = navigationWeb(url)
}
