// Stand-in for the unserved OpenInstall SDK (an outside service: install attribution), written for
// this project from the app's callers, with only the members the app calls. What the service
// attributes to an install or a wake-up: the channel code and the bound data (empty when none).
package com.fm.openinstall.model

class AppData(val channel: String = "", val data: String = "")
