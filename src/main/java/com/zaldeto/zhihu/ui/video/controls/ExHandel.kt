package com.zaldeto.zhihu.ui.video.controls

import android.os.Handler
import android.os.Looper
import android.os.Message
import timber.log.Timber

/**
 * A Handler for the controllers' delayed messages: a message whose handling throws is logged
 * instead of taking the player screen down.
 */
open class ExHandel(looper: Looper) : Handler(looper) {

    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (e: Exception) {
            Timber.e(e, "message %d failed", msg.what)
        }
    }
}
