/*
 * Asks the API for version info matching the installed version code, publishes it as read-only
 * LiveData, then saves the server config, all in one block handed to comRequest.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.config.XHJAppConfigHelper
import com.zaldeto.model.response.AppInfoEntity

/**
 * 版本控制
 */
class VersionViewModel : BaseViewModel() {

    protected val _mAppVersion = MutableLiveData<AppInfoEntity>()
    val mAppVersion: LiveData<AppInfoEntity>
        get() = _mAppVersion

    /**
     * 获取app版本
     */
    fun obtainAppData() {
        comRequest({
            // Posted before the config call, so a failing config call does not withhold the
            // version.
            _mAppVersion.value = XhjApiService.obtainAppVersion(AppUtils.getAppVersionCode())
            XHJAppConfigHelper.saveConfigInfo(XhjApiService.obtainConfig())
        })
    }

}
