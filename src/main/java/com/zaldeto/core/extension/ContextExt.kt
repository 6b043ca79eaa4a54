/*
 * Gathers Context helpers and two global toast calls: a preferences DataStore, network checks
 * through ConnectivityManager, ARouter injection, dp conversion and compat resource lookups. Each
 * function forwards to the platform or a library, and only the DataStore delegate holds state.
 */
package com.zaldeto.core.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.utils.ToastUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 创建扩展属性 只能通过 Context 调用
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "xhj_preferences",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "xhj_preferences"))
    }
)

/**
 * This String overload and the Int overload below differ only in the type passed to
 * ToastUtil.showShort, and gravity defaults to Gravity.BOTTOM.
 */
fun showToast(txt: String, gravity: Int = Gravity.BOTTOM) {
    ToastUtil.showShort(txt,gravity = gravity)
}

fun showToast(txt: Int, gravity: Int = Gravity.BOTTOM) {
    ToastUtil.showShort(txt,gravity = gravity)
}

/**
 * 判断是否有网络连接
 */
fun Context.isConnectedNetwork(): Boolean{
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, as when no network is up, yields false, and a network that is
    // still connecting counts as connected.
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

/**
 * 判断设备当前是否通过wifi连接
 */
fun Context.isWifiConnected():Boolean{
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 the transport of the active network decides. With no active network the
    // capabilities are null, and true == null gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return true == networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
     }else{
          // Below API 23 the legacy NetworkInfo must be connected, not just connecting, and of
          // TYPE_WIFI. A missing NetworkInfo gives false.
          return connectivityManager.activeNetworkInfo?.run {
            isConnected && type == ConnectivityManager.TYPE_WIFI
         }?: false
     }
}

/** 注入对象 **/
fun Context.routerInject(any: Any) {
    // The receiver Context is not used, and ARouter fills the @Autowired fields of any.
    ARouter.getInstance().inject(any)
}

fun Context.dp2px(dp:Int): Int{
    return QMUIDisplayHelper.dp2px(this,dp)
}

/** 获取资源文件颜色 **/
fun Context.getCompatColor(id:Int): Int{
    return ContextCompat.getColor(this,id)
}

/** 获取图片资源 **/
fun Context.getCompatDrawable(id:Int): Drawable?{
    return ContextCompat.getDrawable(this,id)
}
