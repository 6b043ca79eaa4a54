/*
 * Process-wide handler for uncaught exceptions. init saves the previous default handler and
 * installs the singleton in its place. Each uncaught throwable has its stack trace written to
 * logcat under the tag TAG, then is passed on to the saved handler.
 */
package com.zaldeto.chateau.util

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class ExceptionHelper private constructor() : Thread.UncaughtExceptionHandler {
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * Both branches end in the saved handler, so the platform's usual crash handling still runs
     * after logging.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (handleException(e)) {
            restartApp(t, e)
        } else {
            mDefaultHandler?.uncaughtException(t, e)
        }
    }

    /**
     * Returns true once the full trace is printed to a string and logged; only a null throwable
     * returns false.
     */
    private fun handleException(e: Throwable?): Boolean {
        if (e == null) {
            return false //如果异常信息为空即不处理
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        e.printStackTrace(printWriter)
        printWriter.close()
        val string = writer.toString()
        Log.e("TAG", string)
        return true
    }

    /**
     * Delegates to the handler saved by init, which is null if init was never called.
     */
    private fun restartApp(t: Thread, e: Throwable) {
        mDefaultHandler?.uncaughtException(t, e)
    }

    companion object {
        val INSTANCE = ExceptionHelper()
    }
}
