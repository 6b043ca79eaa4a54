/*
 * Saves and loads a single AppDataConfigEntity in MMKV's default store under the key "config", and
 * logs whether each save succeeded.
 */
package com.zaldeto.model.config

import android.util.Log
import com.zaldeto.model.response.AppDataConfigEntity
import com.tencent.mmkv.MMKV

object XHJAppConfigHelper {
    private val mmkv = MMKV.defaultMMKV()

    fun saveConfigInfo(user: AppDataConfigEntity) {
        val isSave = mmkv.encode("config", user)
        Log.d("XHJUserHelper", "isSave::${isSave}")
    }

    fun config(): AppDataConfigEntity {
        val configData = AppDataConfigEntity()
        // A freshly built default entity is passed as the fallback when nothing is stored.
        return mmkv.decodeParcelable("config", AppDataConfigEntity::class.java, configData)!!
    }
}
