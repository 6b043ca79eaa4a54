// Stand-in for the unserved Umeng Share SDK's entry point (an outside service), written for this
// project from the app's callers, with only the members the app calls. No share ever opens a
// target app here (see ShareAction), so no activity result belongs to a share and none is handled.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No target app was started by a share, so this result is not one of ours.
    }

    companion object {
        private val instance = UMShareAPI()

        fun get(context: Context): UMShareAPI = instance
    }
}
