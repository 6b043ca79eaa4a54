/*
 * Checks that shaking the phone brings up a picker of API environments, and that picking one
 * changes the API bases, stores the choice under "API" and logs the user out. The test logs in and
 * opens a screen. It adds an accelerometer to that screen's sensor service and builds
 * ChangeApiUrlHelper, then sends one reading. It finds the picker among all window roots. The web
 * base is a static that outlives the test, so it is restored in a finally block.
 */
package com.zaldeto.api

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.AppHost
import com.zaldeto.AppTestRunner
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.api.test.ChangeApiUrlHelper
import com.zaldeto.model.user.XHJUserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** J74: the debug helper that switches the API environment when the phone is shaken. */
@RunWith(AppTestRunner::class)
class ApiEnvironmentSwitchTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    /** J74: a shake offers the API hosts; the one picked becomes the API base and the user is logged out. */
    @Test
    fun shakeSwitchesTheApiEnvironment() {
        host.login()
        val screen = host.open("/uc/about")
        val sensors = shadowOf(screen.getSystemService(SensorManager::class.java))
        // The sensor is added before the helper is built, so an accelerometer listener the helper
        // registers has a sensor to attach to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        ChangeApiUrlHelper(screen)
        // A y value of 38 is about four times gravity's 9.8, so this one reading is the shake.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(2f, 38f, 9.8f)).build())
        host.settle()
        // The picker sits in its own window, so every root view is searched; firstNotNullOf throws
        // if no shown picker exists.
        val wheel = host.rootViews().firstNotNullOf { picker(it) }
        assertEquals(listOf("测试环境", "仿真环境", "正式环境", "局域网环境", "mock环境"), wheel.displayedValues.toList())

        val webBase = ApiUrlConst.BASE_URL
        try {
            // Index 3 is the fourth displayed entry, 局域网环境.
            wheel.value = 3
            host.tap("确定")
            assertEquals("http://192.168.10.37:29082/api/", ApiEnvironmentConst.BASE_URL)
            assertEquals("http://192.168.10.28:8080/", ApiUrlConst.BASE_URL)
            assertEquals(3, SPUtils.getInstance().getInt("API"))
            assertFalse(XHJUserHelper.isLogin())
        } finally {
            // The runner resets only the statics it names, not this field, so the original web
            // base is put back for later tests.
            ApiUrlConst.BASE_URL = webBase
        }
    }

    /**
     * Depth-first search that skips hidden subtrees and returns the first shown NumberPicker.
     */
    private fun picker(view: View): NumberPicker? = when {
        !view.isShown -> null
        view is NumberPicker -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
