package com.zaldeto.api.http

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param

object RxHttpManager {
    private val mmkv = MMKV.defaultMMKV()
    fun init(context: Application) {
        // All three timeouts are 10 seconds. Of the two collector calls, the later one is kept:
        // notifications on, one-hour retention.
        val okHttpClient =
            OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS) //设置写入超时时间
                .addInterceptor(
                    ChuckerInterceptor.Builder(context)
                        .collector(ChuckerCollector(context, showNotification = false))
                        // The max body content length in bytes, after this responses will be truncated.
                        .maxContentLength(250000L)
                        .collector(ChuckerCollector(context, showNotification = true, retentionPeriod = RetentionManager.Period.ONE_HOUR))
                        // List of headers to replace with ** in the Chucker UI
                        .redactHeaders(emptySet<String>())
                        // Read the whole response body even when the client does not consume the response completely.
                        // This is useful in case of parsing errors or when the response body
                        // is closed before being read like in Retrofit with Void and Unit types.
                        .alwaysReadResponseBody(false)
                        .build()
                )
                .build()
        // setOnParamAssembly runs for every request. The token is read from MMKV each time, so a
        // new login takes effect without calling init again. With no token the header is sent
        // empty.
        RxHttpPlugins.init(okHttpClient)
            .setDebug(false)
            .setOnParamAssembly { p: Param<*> -> assembleParam(p) }
    }

    //设置公共参数
    private fun assembleParam(p: Param<*>) = p.addHeader(
        "Authori-zation", mmkv.decodeString("token") ?: ""
    ).addHeader("source", "Android")
}
