/*
 * Stores the video Wi-Fi autoplay setting in the default MMKV instance under one key; an unset
 * value reads as true.
 */
package com.zaldeto.core.common

import com.tencent.mmkv.MMKV

object BJAppConfigHelper {

    private val mmkv = MMKV.defaultMMKV()

    fun saveVideoWifiAutoPlay(isWifiAutoPlay: Boolean) {
        mmkv.putBoolean("isWifiAutoPlay", isWifiAutoPlay)
    }

    fun getVideoWifiAutoPlay(): Boolean {
        return mmkv.getBoolean("isWifiAutoPlay", true)
    }
}
