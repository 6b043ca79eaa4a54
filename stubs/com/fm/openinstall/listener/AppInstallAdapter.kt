// Stand-in for the unserved OpenInstall SDK (an outside service: install attribution), written for
// this project from the app's callers, with only the members the app calls.
package com.fm.openinstall.listener

import com.fm.openinstall.model.AppData

abstract class AppInstallAdapter {
    abstract fun onInstall(appData: AppData)
}
