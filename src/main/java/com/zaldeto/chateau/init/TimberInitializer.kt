/*
 * Plants CrashlyticsTree through App Startup; with no dependencies it can run before
 * ARouterInitializer, which waits on it.
 */
package com.zaldeto.chateau.init

import android.content.Context
import androidx.startup.Initializer
import com.zaldeto.chateau.util.CrashlyticsTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Timber.plant(CrashlyticsTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
