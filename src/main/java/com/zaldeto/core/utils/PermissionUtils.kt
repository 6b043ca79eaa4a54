/*
 * Requests groups of Android runtime permissions through PermissionX and reports the result to a
 * PermissionCallback. Each request helper builds a fixed permission array and hands it to
 * requestPermission. That method copies the array into a list and starts PermissionX from a
 * FragmentActivity or a Fragment. For refused permissions, a dialog can send the user to settings,
 * and the final outcome calls either allGranted or denied.
 */
package com.zaldeto.core.utils

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ObjectUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope

object PermissionUtils {
    interface PermissionCallback {
        fun allGranted()
        /**
         * Has an empty default body, so callers that only react to success can skip it.
         */
        fun denied(deniedList: List<String>) {}
    }

    fun requestVideoPermission(mContext: Context, callback: PermissionCallback) {
        requestPermission(
            mContext, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ), callback
        )
    }

    fun requestPermission(
        mContext: Context,
        permissions: Array<String>,
        callback: PermissionCallback
    ) {
        val list: MutableList<String> = ArrayList()
        // A null-or-empty check guards the copy.
        if (ObjectUtils.isNotEmpty(permissions)) {
            for (permission in permissions) {
                list.add(permission)
            }
        }

        // For any Context that matches neither branch, nothing is requested and neither callback
        // method runs.
        if (mContext is FragmentActivity) {
            // Shows a settings dialog naming the denied permissions; allGranted is reported only
            // when every listed permission is granted.
            PermissionX.init(mContext)
                .permissions(list)
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "你还没有开启对应权限，开启后即可使用",
                        "同意",
                        "拒绝"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        callback.allGranted()
                    } else {
                        callback.denied(deniedList)
                    }
                }
        } else if (mContext is Fragment) {
            // Same chain as the FragmentActivity branch, started from the Fragment instead.
            PermissionX.init(mContext)
                .permissions(list)
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "你还没有开启对应权限，开启后即可使用",
                        "同意",
                        "拒绝"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        callback.allGranted()
                    } else {
                        callback.denied(deniedList)
                    }
                }
        }
    }

    /**
     * Asks for the same four permissions as requestVideoPermission, including RECORD_AUDIO.
     */
    fun requestCameraPermission(mContext: Context, callback: PermissionCallback) {
        requestPermission(
            mContext, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ), callback
        )
    }

    /**
     * Covers only external storage read and write.
     */
    fun requestSDCardPermission(mContext: Context, callback: PermissionCallback) {
        requestPermission(
            mContext, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), callback
        )
    }

    /**
     * Coarse and fine location are requested together and reported as one outcome.
     */
    fun requestLocationPermission(mContext: Context, callback: PermissionCallback) {
        requestPermission(
            mContext, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), callback
        )
    }
}
