/*
 * Timber tree whose log body is empty, so logging calls made through Timber produce no output.
 */
package com.zaldeto.chateau.util

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    // 日志不做任何输出
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
