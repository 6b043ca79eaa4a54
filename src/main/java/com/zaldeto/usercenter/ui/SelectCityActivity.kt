/*
 * Hosts a third-party city picker and returns the chosen city's name to the caller as the activity
 * result. The picker fragment is placed in the layout container. A pick sends back the name and
 * closes the screen. A locate request starts the location helper and watches its live location
 * data. Each location update that carries an error code is handed back to the picker about one
 * second later, marked as a success or a failure.
 */
package com.zaldeto.usercenter.ui

import android.app.Activity
import android.content.Intent
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.utils.GaodeLocationUtils
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivitySettingAreaBinding
import com.zaaach.citypicker.CityPickerDialogFragment
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import timber.log.Timber

class SelectCityActivity : BaseToolBarActivity<ActivitySettingAreaBinding>() {
    private lateinit var localHelper: GaodeLocationUtils
    private var locatedTask: Runnable? = null
    override fun init() {
        mTitleBar.setTitle("设置地区")
        // Listeners are attached before the fragment is committed below, so the picker has its
        // callbacks from its first interaction.
        val cityPicker = CityPickerDialogFragment().apply {
            setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    //在这里处理选择城市之后的结果
                    data?.run {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("name", data.name.toString())
                        })
                        finish()
                    }
                }

                override fun onLocate() {
                    //在这里处理定位，定位成功或失败之后需要同步定位结果到选择器
                    if (::localHelper.isInitialized) {
                        localHelper.start()
                        return
                    }
                    localHelper = GaodeLocationUtils.instant(this@SelectCityActivity)
                    localHelper.start()
                    // The observer is bound to this activity's lifecycle, so updates stop reaching
                    // it once the activity is destroyed.
                    localHelper.locationLive.observe(this@SelectCityActivity) {
                        Timber.d("local::::" + it)
                        // Only updates with a non-null error code are treated as a finished
                        // attempt; an error code of 0 maps to 132, and any other code, say 12,
                        // maps to 321.
                        if (it?.errorCode != null) {
                            // 停止定位
                            localHelper.stop()
                            // Drops a still-pending result so that only the latest attempt reaches
                            // the picker.
                            locatedTask?.let { task -> BaseApp.mHandler.removeCallbacks(task) }
                            val task = Runnable {
                                // 132: located successfully, 321: location failed
                                locationChanged(LocatedCity(it.city, it.province,it.adCode ), if (it.errorCode == 0) 132 else 321)
                            }
                            locatedTask = task
                            BaseApp.mHandler.postDelayed(task, 1000)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }
        // Commits even after the activity state has been saved, accepting that this transaction
        // may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, cityPicker)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the delayed result so it cannot run after the screen is gone.
        locatedTask?.let { BaseApp.mHandler.removeCallbacks(it) }
        localHelper.stop()
    }
}
