// Stand-in for the unserved AppUpdate library (com.azhon.appupdate), which downloads a new APK of
// the app and opens the system installer. Written for this project from the app's callers, with
// only the members the app calls. There is no installer for APKs on this device, so download()
// downloads nothing; it keeps the values the app sets. The app sets no download listener, so there
// is no one to tell that no update was made.
package com.azhon.appupdate.manager

import android.content.Context
import com.azhon.appupdate.config.UpdateConfiguration

class DownloadManager private constructor() {
    private var apkName = ""
    private var apkUrl = ""
    private var smallIcon = 0
    private var showNewerToast = false
    private var apkVersionCode = 0
    private var apkVersionName = ""
    private var configuration = UpdateConfiguration()
    private var apkDescription = ""

    fun setApkName(name: String) = apply { apkName = name }

    fun setApkUrl(url: String) = apply { apkUrl = url }

    fun setSmallIcon(icon: Int) = apply { smallIcon = icon }

    fun setShowNewerToast(show: Boolean) = apply { showNewerToast = show }

    fun setApkVersionCode(code: Int) = apply { apkVersionCode = code }

    fun setApkVersionName(name: String) = apply { apkVersionName = name }

    fun setConfiguration(config: UpdateConfiguration) = apply { configuration = config }

    fun setApkDescription(description: String) = apply { apkDescription = description }

    fun download() {
        // No APK is fetched or installed here.
    }

    companion object {
        private val instance = DownloadManager()

        fun getInstance(context: Context): DownloadManager = instance
    }
}
