/*
 * Holds two unread flags, one per message category, for the screen to observe. obtainMsgUnRead
 * fills both from one msgUnRead call run through comRequest, and until then neither LiveData has a
 * value.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * 消息分类
 */
class MessageTypeViewModel @Inject constructor() : BaseViewModel() {
    private val _inviteUnRead: MutableLiveData<Boolean> = MutableLiveData()
    val mInviteUnRead: LiveData<Boolean>
        get() = _inviteUnRead
    private val _systemUnRead: MutableLiveData<Boolean> = MutableLiveData()
    val mSystemUnRead: LiveData<Boolean>
        get() = _systemUnRead


    /**
     * 获取消息未读
     */
    fun obtainMsgUnRead() {
        comRequest({
            val result = XhjApiService.msgUnRead("invite")
            // Both flags come from the same result even though the argument is "invite", so one
            // call sets the invite and system values together.
            _inviteUnRead.value = result.invite
            _systemUnRead.value = result.system
        })
    }
}
