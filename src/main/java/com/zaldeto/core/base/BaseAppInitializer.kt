package com.zaldeto.core.base

import android.content.Context
import androidx.startup.Initializer

/**
 * The earliest point of the app's start: androidx.startup runs it from its provider, before
 * Application.onCreate, so [BaseApp] has its context and MMKV is ready for everything after.
 */
class BaseAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        BaseApp.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
