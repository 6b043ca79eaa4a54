/*
 * Registers route tables and starts ARouter through App Startup, after Timber has been planted.
 */
package com.zaldeto.chateau.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.core.RouteTables
import com.alibaba.android.arouter.launcher.ARouter

class ARouterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        RouteTables.register()
        // App Startup passes the application context here, so the cast to Application holds.
        ARouter.init(context as Application)
    }

    /**
     * Listing TimberInitializer makes App Startup run it first, so logging is ready before routing
     * begins.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TimberInitializer::class.java)
    }
}
