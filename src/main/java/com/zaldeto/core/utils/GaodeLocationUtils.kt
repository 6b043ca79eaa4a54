package com.zaldeto.core.utils

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import timber.log.Timber

/**
 * One location fix through AMap's location SDK, with the address (city, province, adCode),
 * delivered through [locationLive]. Every answer of the SDK is delivered as it comes, a failure
 * as an AMapLocation carrying its errorCode; when the SDK can't even start, [start] delivers a
 * failed fix of the same kind (ERROR_CODE_FAILURE_INIT).
 */
class GaodeLocationUtils private constructor(private val context: Context) {

    private val _locationLive = MutableLiveData<AMapLocation?>()
    val locationLive: LiveData<AMapLocation?> = _locationLive

    private var client: AMapLocationClient? = null

    fun start() {
        val started = client ?: try {
            // The app reaches location only after the user agreed to the privacy policy.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            AMapLocationClient(context).apply {
                setLocationOption(AMapLocationClientOption().apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    isOnceLocation = true
                    isNeedAddress = true
                })
                setLocationListener { _locationLive.postValue(it) }
            }
        } catch (e: Throwable) {
            Timber.d("location unavailable: $e")
            _locationLive.postValue(AMapLocation("").apply {
                errorCode = AMapLocation.ERROR_CODE_FAILURE_INIT
                errorInfo = e.toString()
            })
            return
        }
        client = started
        started.startLocation()
    }

    fun stop() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    companion object {
        fun instant(context: Context): GaodeLocationUtils = GaodeLocationUtils(context.applicationContext)
    }
}
