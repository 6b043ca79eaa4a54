/*
 * Declares an ARouter provider for checking invite results and claiming a gift package from an
 * activity, with channelWindow defaulting to 1.
 */
package com.zaldeto.operation.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface ISpreeProvider : IProvider {

    /**
     * 检查邀请情况
     */
    fun checkInviteSucceed(activity: FragmentActivity, channelWindow: Int = 1)

    /**
     * 领取礼包
     */
    fun obtainSpree(activity: FragmentActivity, channelWindow: Int = 1, type: Int)
}
