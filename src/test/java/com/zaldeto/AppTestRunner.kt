package com.zaldeto

import java.security.Permission
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

/**
 * Robolectric, with the content providers of the merged manifest created before the
 * application, as a device does: the libraries' start-up providers (UtilCode, androidx.startup,
 * the crash screen) start their parts there. Each test starts as a new process would.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(DeviceLikeEnvironment::class.java)).build()
)

class DeviceLikeEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        if (System.getSecurityManager() !is NoProcessEnd) System.setSecurityManager(NoProcessEnd)
    }

    /**
     * Each test is a new process on a device. androidx.startup and ARouter keep the first
     * application they were given in static fields and initialize once, and UtilCode's SPUtils
     * keeps the preferences it read, so they are made to start afresh with the test's own.
     */
    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        fun reset(type: String, field: String, value: Any?) =
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        reset("androidx.startup.AppInitializer", "sInstance", null)
        reset("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        reset("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false)
        reset("com.alibaba.android.arouter.core.RouteTables", "registered", false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        // UtilCode's SPUtils keeps each SharedPreferences it opened (with the values read) in a static map.
        (Class.forName("com.blankj.utilcode.util.SPUtils").getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
    }
}

/**
 * After an uncaught exception the crash library starts the crash screen and ends the process
 * (System.exit), which here would end the test JVM: that exit is refused, with a SecurityException
 * in the thread that asked for it. Every other permission and exit is left alone.
 */
private object NoProcessEnd : SecurityManager() {
    override fun checkPermission(perm: Permission) {}

    override fun checkExit(status: Int) {
        if (Thread.currentThread().stackTrace.any { it.className.startsWith("cat.ereza.customactivityoncrash.") })
            throw SecurityException("the crash library ends the process ($status)")
    }
}
