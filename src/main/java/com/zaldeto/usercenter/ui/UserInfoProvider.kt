/*
 * Implements an ARouter provider whose init launches a coroutine that fetches the user's info from
 * the API and saves it through XHJUserHelper.
 */
package com.zaldeto.usercenter.ui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.user.XHJUserHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UserInfoProvider : IProvider {

    override fun init(context: Context?) {
        Timber.d("update::::UserInfoProvider")
        // GlobalScope ties this request to no lifecycle, and init returns before it completes.
        GlobalScope.launch {
            val userInfo = XhjApiService.obtainUserInfo()
            XHJUserHelper.saveUserInfo(userInfo)
        }
    }
}
