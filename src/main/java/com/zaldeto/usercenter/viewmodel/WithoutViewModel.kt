/*
 * Loads wallet info, adds a payout account and submits a withdrawal, publishing each outcome
 * through read-only LiveData. without reads the arrival time from whatever wallet info
 * obtainWalletInfo has already posted.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.InfoEntity
import com.zaldeto.model.response.WalletInfoEntity

/**
 * 提现
 */
class WithoutViewModel : BaseViewModel() {

    protected val _mWithout = MutableLiveData<InfoEntity>()
    protected val _mAccount = MutableLiveData<List<String>>()
    protected val _mWalletAInfo = MutableLiveData<WalletInfoEntity>()

    val mWithout: LiveData<InfoEntity>
        get() = _mWithout

    val mAccount: LiveData<List<String>>
        get() = _mAccount

    val mWalletAInfo: LiveData<WalletInfoEntity>
        get() = _mWalletAInfo

    fun obtainWalletInfo() {
        comRequest({
            _mWalletAInfo.value = XhjApiService.obtainWalletInfo()
        })
    }

    fun addAccount(name: String, account: String) {
        comRequest({
            XhjApiService.addAccount(account, name)
            // Posted as [name, account], the reverse of the argument order sent to the service.
            _mAccount.value = listOf(name, account)
        })
    }

    fun without(name: String, money: String, account: String) {
        comRequest({
            XhjApiService.submitWithout(account, money, name)
            // If obtainWalletInfo has not posted, the arrival time is left empty.
            val time = _mWalletAInfo.value?.arrivalTime ?: ""
            _mWithout.value = InfoEntity(time, true)
        }, {
            // The second block handed to comRequest posts the argument's message, or an empty
            // string, with a false flag, so mWithout carries both success and failure.
            _mWithout.value = InfoEntity(it.message ?: "", false)
        })
    }
}
