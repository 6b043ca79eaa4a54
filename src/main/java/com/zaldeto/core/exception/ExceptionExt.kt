package com.zaldeto.core.exception

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.ParseException

/**
 * The text to show for a failed request: the server's own message when it answered with a
 * failure, a plain description of the network problem otherwise.
 */
fun getMsg(throwable: Throwable): String = when (throwable) {
    is ParseException -> throwable.message ?: "请求失败(${throwable.errorCode})"
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    else -> throwable.message ?: "发生未知错误"
}

@JvmName("getMsgOf")
fun Throwable.getMsg(): String = getMsg(this)

val Throwable.msg: String
    @JvmName("msgOf") get() = getMsg(this)
