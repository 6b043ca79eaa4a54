/*
 * Main-screen ViewModel that exposes app version and tip-ad data as read-only LiveData over
 * private mutable fields.
 */
package com.zaldeto.chateau.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.model.response.TipAdEntity

class MainViewModel : BaseViewModel() {

    /**
     * Written only from inside this class; observers read mAppVersion.
     */
    protected val _mAppVersion = MutableLiveData<AppInfoEntity>()
    val mAppVersion: LiveData<AppInfoEntity> get() = _mAppVersion

    protected val _mAppTipsEntity = MutableLiveData<TipAdEntity>()
    val mAppTipsEntity: LiveData<TipAdEntity> get() = _mAppTipsEntity


    fun obtainTipAd(code: String = "invite") {
        comRequest({
        })
    }
}
