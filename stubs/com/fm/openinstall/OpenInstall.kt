// Stand-in for the unserved OpenInstall SDK (an outside service: install attribution), written for
// this project from the app's callers, with only the members the app calls. The service matches an
// install or a wake-up link to the web page that led to it and returns the data bound there; there
// is no such service here. getInstall reports, on the main thread, an install with no channel and
// no data (as for an install that came from no link). getWakeUp reports nothing: the bound data
// lives on the service, not in the intent, so no intent is a wake-up here.
package com.fm.openinstall

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData

object OpenInstall {

    fun getInstall(adapter: AppInstallAdapter) {
        Handler(Looper.getMainLooper()).post { adapter.onInstall(AppData()) }
    }

    fun getWakeUp(intent: Intent?, adapter: AppWakeUpAdapter?) {
    }
}
