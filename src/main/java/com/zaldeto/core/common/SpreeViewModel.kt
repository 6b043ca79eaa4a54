/*
 * Exposes spree data as read-only LiveData backed by a private mutable holder. obtainSpree sends a
 * request through the base class's comRequest helper.
 */
package com.zaldeto.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.SpreeEntity
import javax.inject.Inject

class SpreeViewModel @Inject constructor() : BaseViewModel() {
    private val _mSpreeEntity = MutableLiveData<SpreeEntity>()
    val mSpreeEntity : LiveData<SpreeEntity> = _mSpreeEntity
    fun obtainSpree() {
        comRequest({
        })
    }
}
