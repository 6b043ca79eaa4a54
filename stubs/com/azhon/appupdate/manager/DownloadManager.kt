// Stand-in for the unserved AppUpdate library (com.azhon.appupdate), which downloads a new APK of
// the app and opens the system installer. Written for this project from the app's callers, with
// only the members the app calls. download() shows the update when its version code is newer than
// the installed app's: the version name and description, with no way to dismiss it when the update
// is forced. On "升级" it downloads the APK from its link into the app's files (apkName under
// Context.getFilesDir()), showing the progress in the dialog. Nothing is installed: there is no
// installer for APKs on this device, so the dialog ends at "下载完成".
package com.azhon.appupdate.manager

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.azhon.appupdate.config.UpdateConfiguration
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor() {
    private lateinit var context: Context
    private var apkName = ""
    private var apkUrl = ""
    private var smallIcon = 0
    private var showNewerToast = false
    private var apkVersionCode = 0
    private var apkVersionName = ""
    private var configuration = UpdateConfiguration()
    private var apkDescription = ""

    fun setApkName(name: String) = apply { apkName = name }

    fun setApkUrl(url: String) = apply { apkUrl = url }

    fun setSmallIcon(icon: Int) = apply { smallIcon = icon }

    fun setShowNewerToast(show: Boolean) = apply { showNewerToast = show }

    fun setApkVersionCode(code: Int) = apply { apkVersionCode = code }

    fun setApkVersionName(name: String) = apply { apkVersionName = name }

    fun setConfiguration(config: UpdateConfiguration) = apply { configuration = config }

    fun setApkDescription(description: String) = apply { apkDescription = description }

    fun download() {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        if (apkVersionCode <= installed) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        val forced = configuration.forcedUpgrade
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100; visibility = View.GONE }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
            addView(TextView(context).apply { text = apkDescription })
            addView(progress)
        }
        val builder = AlertDialog.Builder(context)
            .setTitle("发现新版本 V$apkVersionName")
            .setView(content)
            .setCancelable(!forced)
            .setPositiveButton("升级", null)
        if (!forced) builder.setNegativeButton("取消", null)
        val dialog = builder.show()
        val upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        upgrade.setOnClickListener { fetch(upgrade, progress) }
    }

    /** Downloads the APK into the app's files on a worker thread, showing its progress on [button] and [bar]. */
    private fun fetch(button: Button, bar: ProgressBar) {
        val main = Handler(Looper.getMainLooper())
        val target = File(context.filesDir, apkName)
        val url = apkUrl
        button.isEnabled = false
        button.text = "下载中 0%"
        bar.visibility = View.VISIBLE
        Thread {
            val done = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IllegalStateException("HTTP ${connection.responseCode}")
                val total = connection.contentLengthLong
                val part = File(target.path + ".part")
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            if (total > 0) {
                                val percent = (read * 100 / total).toInt()
                                main.post { bar.progress = percent; button.text = "下载中 $percent%" }
                            }
                        }
                    }
                }
                part.renameTo(target)
            } catch (e: Exception) {
                false
            }
            main.post {
                if (done) {
                    bar.progress = 100
                    button.text = "下载完成"
                } else {
                    button.isEnabled = true
                    button.text = "下载失败，点击重试"
                }
            }
        }.start()
    }

    companion object {
        private val instance = DownloadManager()

        fun getInstance(context: Context): DownloadManager = instance.apply { this.context = context }
    }
}
