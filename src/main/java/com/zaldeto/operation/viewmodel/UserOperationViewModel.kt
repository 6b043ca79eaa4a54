/*
 * Holds screen state: results of XhjApiService calls are written to private MutableLiveData and
 * exposed read-only through the matching LiveData properties. obtainPageSpree either fills
 * mSpreeEntity or sets mIsComplete. saveUserAddress chains an address save into an activity order,
 * and the order's result lands in mGetStatus.
 */
package com.zaldeto.operation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.DisInviteEntity
import javax.inject.Inject

class UserOperationViewModel @Inject constructor() : BaseViewModel() {
    private val _mSpreeEntity = MutableLiveData<DisInviteEntity>()
    private val _mIsComplete = MutableLiveData<Boolean>()
    private val _mGetStatus = MutableLiveData<String>()

    val mSpreeEntity: LiveData<DisInviteEntity> = _mSpreeEntity
    val mIsComplete: LiveData<Boolean> = _mIsComplete
    val mGetStatus: LiveData<String> = _mGetStatus

    fun obtainPageSpree() {
        comPageRequest({
            _mSpreeEntity.value = XhjApiService.obtainPageSpree()
        }, {
            // Only a ClassCastException passed to this second block sets mIsComplete to true; any
            // other value leaves it unchanged.
            if (it is ClassCastException) {
                _mIsComplete.value = true
            }
        })
    }

    fun saveUserAddress(
            activityId: String, attrValueId: String, productId: String, userType: String,
            city: String, district: String, province: String,
            phone: String, realName: String, detail: String,
            isDefault: Boolean
    ) {
        comRequest({
            val userAddressBean = XhjApiService.saveUserAddress(
                    city, district, province, phone, realName, detail, isDefault)

            // The order needs the id of the address just saved, so both calls must run in this
            // order inside one block. The id is sent as a string.
            _mGetStatus.value = XhjApiService.createActivityOrder(
                    activityId, userAddressBean.id.toString(), attrValueId, productId, userType
            )
        })
    }
}
