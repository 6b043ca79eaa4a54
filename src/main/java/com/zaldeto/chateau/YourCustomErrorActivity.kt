/*
 * Shows a crash report screen fed by CustomActivityOnCrash. It reads the stack trace, activity log
 * and full error details from the launching intent and joins them into one text view. The crash
 * config is kept in a field, and the reset button restarts the app with it.
 */
package com.zaldeto.chateau

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.zaldeto.chateau.databinding.ActivityCustomErrorBinding
import com.qmuiteam.qmui.kotlin.onClick

class YourCustomErrorActivity : AppCompatActivity() {
  private var config: CaocConfig? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityCustomErrorBinding.inflate(layoutInflater)

    setContentView(binding.root)

    // 从 intent 中读取崩溃信息
    val stackTraceFromIntent = CustomActivityOnCrash.getStackTraceFromIntent(intent)
    val activityLogFromIntent = CustomActivityOnCrash.getActivityLogFromIntent(intent)
    val allErrorDetailsFromIntent = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
    // A missing part comes back null and prints as the text "null" inside the joined message.
    binding.tvError.text = "将堆栈跟踪作为字符串获取==>${stackTraceFromIntent}" +
            "\n 获取错误报告的Log信息==> ${activityLogFromIntent}" +
            " 获取所有的信息==>${allErrorDetailsFromIntent}"

    // The config is stored in a field so that the click lambda can read it when the button is
    // pressed.
    config = CustomActivityOnCrash.getConfigFromIntent(intent)

    // ... and the button:
    val btnReset = binding.btnReset
    btnReset.onClick(block = {
      if (config != null) {
        //If you have custom config, use it to restart
        config?.run {
          // If the config has no restart activity class, or there is no config at all, pressing
          // reset does nothing.
          if (restartActivityClass != null) {
            CustomActivityOnCrash.restartApplication(this@YourCustomErrorActivity, this)
          }
        }
      }
    })
  }
}
