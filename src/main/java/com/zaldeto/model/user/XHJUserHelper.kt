/*
 * Persists the logged-in user's session data in the default MMKV store as a process-wide
 * singleton. saveUser stores the login response and its token, and isLogin and getToken read only
 * that token key. Profile details are kept separately under userInfo, and logout wipes every key
 * in the store at once.
 */
package com.zaldeto.model.user

import android.util.Log
import com.zaldeto.model.response.UserInfoEntity
import com.zaldeto.model.response.UserResponse
import com.tencent.mmkv.MMKV

object XHJUserHelper {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveUser(user: UserResponse) {
        mmkv.encode("user", user)
        saveToken(user.token)
    }

    fun saveNewUserCouponStatus(newUserCouponStatus: String?,channel:String) {
        Log.d("tag", "saveNewUserCouponStatus::" + newUserCouponStatus+" "+channel)
        mmkv.encode("newUserCouponStatus", newUserCouponStatus)
    }

    fun getNewUserCouponStatus(): String? {
        return mmkv.decodeString("newUserCouponStatus")
    }

    /**
     * Before encoding, copies each hobby id as a string into hobbyLists, so the stored profile
     * carries ids alongside the hobby objects.
     */
    fun saveUserInfo(user: UserInfoEntity) {
        user?.apply {
            hobbyList?.let {
                val sb = StringBuffer()
                val hobbys = arrayListOf<String>()
                it.forEachIndexed { index, hobby ->
                    hobbys.add(hobby.id.toString())
                    if (index == it.size - 1) {
                        sb.append(hobby.name)
                    } else {
                        sb.append(hobby.name)
                        sb.append(",")
                    }
                }

                hobbyLists = hobbys

        }

    }

        val isSave = mmkv.encode("userInfo", user)
        Log.d("XHJUserHelper","isSave::$isSave  user:::$user")
    }

    /**
     * Loads the stored profile, or a blank default, changes the phone and saves it again.
     */
    fun updateUserPhone(phone: String) {
        val user = userInfo()
        user.apply {
            this.phone = phone
        }
        saveUserInfo(user)
    }

    /**
     * Returns a fresh default entity when nothing is stored under userInfo.
     */
    fun userInfo(): UserInfoEntity {
        val default = UserInfoEntity()
        return mmkv.decodeParcelable(
            "userInfo",
            UserInfoEntity::class.java,
            default
        )!!
    }

    private fun saveToken(token: String) {
        mmkv.encode("token", token)
    }

    fun logout() {
        Log.d("XHJUserHelper","logout")
        mmkv.clearAll()
    }

    fun getToken(): String? {
        return mmkv.decodeString("token")
    }

    /**
     * True only for a non-null, non-blank token.
     */
    fun isLogin(): Boolean {
        val token = getToken()
        Log.d("XHJUserHelper","isLogin:::${token.isNullOrBlank().not()}")
        return token.isNullOrBlank().not()
    }
}
