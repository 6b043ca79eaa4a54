/*
 * Lets a shake of the device switch the app's API environment. The constructor registers this
 * object for accelerometer readings, and the activity's ON_START and ON_PAUSE events register and
 * unregister it again. A strong reading on any axis opens a single-column picker, built on first
 * use. Choosing a row saves its index, rewrites both base URL fields, logs the user out and posts
 * EventBus events announcing the reset.
 */
package com.zaldeto.api.test

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.api.ApiEnvironmentConst
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.user.XHJUserHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Suppress("DEPRECATION")
class ChangeApiUrlHelper(private val activity: Activity) : LifecycleObserver, SensorEventListener {
    private var mSensorManager: SensorManager? = null
    private var mAccelerometerSensor: Sensor? = null
    /**
     * Built lazily on the first strong reading and reused for later ones.
     */
    private var apiOptions: OptionsPickerView<String>? = null

    init {
        // 加速度感应器，==传感器
        mSensorManager = (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        //使用默认的加速度传感器
        mAccelerometerSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registering here means readings arrive even before the first ON_START.
        mSensorManager?.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.d("onStart")
        //传感器注册监听器
        mSensorManager?.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Only ON_PAUSE unregisters; readings resume at the next ON_START, not at ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.d("onPause")
        //程序退出暂停的时候注销监听器
        mSensorManager?.unregisterListener(this);
    }

    companion object {
        /**
         * options1 is the row index in the list from initApiOptionPicker, so 0 is 测试环境 and 4 is
         * mock环境; option2, options3 and v go unused here.
         */
        private fun onOptionSelected(options1: Int, option2: Int, options3: Int, v: View?) {
            // The index is stored under key "API" before the URLs change; any index outside 0 to 4
            // falls to else, which sets the same pair as index 2.
            SPUtils.getInstance().put("API", options1)
            //返回的分别是三个级别的选中位置
            when (options1) {
                (0) -> {
                    ApiEnvironmentConst.BASE_URL = "https://test.api.shop.example/api/"
                    ApiUrlConst.BASE_URL = "https://test.m.shop.example/"
                }
                (1) -> {
                    ApiEnvironmentConst.BASE_URL = "https://dev.api.shop.example/api/"
                    ApiUrlConst.BASE_URL = "https://test.m.shop.example/"
                }
                (2) -> {
                    ApiEnvironmentConst.BASE_URL = "https://api.shop.example/api/"
                    ApiUrlConst.BASE_URL = "https://m.shop.example/"
                }
                (3) -> {
                    ApiEnvironmentConst.BASE_URL = "http://192.168.10.37:29082/api/"
                    ApiUrlConst.BASE_URL = "http://192.168.10.28:8080/"
                }
                (4) -> {
                    ApiEnvironmentConst.BASE_URL = "https://console-mock.apipost.cn/app/mock/project/YOUR_PROJECT_ID"
                    ApiUrlConst.BASE_URL = "https://m.shop.example/"
                }
                else -> {
                    ApiEnvironmentConst.BASE_URL = "https://api.shop.example/api/"
                    ApiUrlConst.BASE_URL = "https://m.shop.example/"
                }
            }
            // After switching, the user is logged out and ActivityTypeEvent(-1) and
            // LoginEvent(false) are posted so subscribers can react to the reset.
            XHJUserHelper.logout()
            EventBus.getDefault().post(ActivityTypeEvent(-1))
            EventBus.getDefault().post(LoginEvent(false))
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events and other sensor types are ignored.
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            //获取x,y,z轴的数据
            val x = event.values[0]
            val y = event.values[1]
            // Values are per-axis accelerations in m/s². The picker opens when any axis exceeds 30
            // in magnitude, so x = -32 triggers while (12, 9.8, 5) does not.
            val z = event.values[2]
            //当x,y,z轴的加速度达到一定要求的时候做自己想要做的事情
            if (Math.abs(x) > 30 || Math.abs(y) > 30 || Math.abs(z) > 30) {
                showSexDialog()
            }

        }
    }

    fun showSexDialog() {
        // ObjectUtils.isEmpty counts null as empty, so the picker is built only on the first call;
        // the second check skips show if it is still null.
        if (ObjectUtils.isEmpty(apiOptions)) {
            initApiOptionPicker()
        }
        if (ObjectUtils.isNotEmpty(apiOptions)) apiOptions?.show()
    }

    private fun initApiOptionPicker(): OptionsPickerView<String>? {
        //选项1
        val options1Items = listOf("测试环境", "仿真环境", "正式环境", "局域网环境", "mock环境")

        // Shows four visible rows with line spacing 2.2, and a tap outside closes it;
        // onOptionSelected receives the choice.
        apiOptions = OptionsPickerBuilder(activity, ::onOptionSelected).setItemVisibleCount(4).setLineSpacingMultiplier(2.2f).setOutSideCancelable(true)
            .build()
        apiOptions?.setPicker(options1Items)
        return apiOptions
    }

    /**
     * Accuracy changes are ignored; only onSensorChanged acts on readings.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
