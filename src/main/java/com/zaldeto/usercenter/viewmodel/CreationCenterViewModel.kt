/*
 * Fetches the creation center data and its rule list, and exposes each through a read-only
 * LiveData backed by a private mutable field. Views observe the two LiveData fields and call
 * obtainSignInfo to fill them.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.CreationCenterEntity
import com.zaldeto.model.response.CreationRuleEntity
import javax.inject.Inject

class CreationCenterViewModel @Inject constructor() : BaseViewModel() {

    private val _mCreationCenterEntity = MutableLiveData<CreationCenterEntity>()
    val mCreationCenterEntity: LiveData<CreationCenterEntity> = _mCreationCenterEntity

    private val _mCreationInfoEntity = MutableLiveData<List<CreationRuleEntity>>()
    val mCreationInfoEntity: LiveData<List<CreationRuleEntity>> = _mCreationInfoEntity

    fun obtainSignInfo() {
        comRequest({
            // Both fetches run in order inside one comRequest block. If the center fetch throws,
            // the rules fetch is never reached. The values are set with .value, which LiveData
            // allows only on the main thread.
            _mCreationCenterEntity.value = XhjApiService.obtainCreationCenter()
            _mCreationInfoEntity.value = XhjApiService.creationRule("user_creative")
        })
    }

}
