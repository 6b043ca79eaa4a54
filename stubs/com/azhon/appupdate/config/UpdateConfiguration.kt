// Stand-in for the unserved AppUpdate library (com.azhon.appupdate), which downloads a new APK of
// the app and opens the system installer. Written for this project from the app's callers, with
// only the members the app calls. DownloadManager reads whether the update is forced.
package com.azhon.appupdate.config

class UpdateConfiguration {
    private var enableLog = false
    private var jumpInstallPage = false
    private var dialogButtonTextColor = 0
    private var showNotification = false
    private var showBgdToast = false
    var forcedUpgrade = false
        private set

    fun setEnableLog(enable: Boolean) = apply { enableLog = enable }

    fun setJumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }

    fun setDialogButtonTextColor(color: Int) = apply { dialogButtonTextColor = color }

    fun setShowNotification(show: Boolean) = apply { showNotification = show }

    fun setShowBgdToast(show: Boolean) = apply { showBgdToast = show }

    fun setForcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
}
