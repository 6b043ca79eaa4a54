/*
 * Turns each HTTP body into a Response envelope built from this parser's type arguments. It
 * returns the payload on code 200 and otherwise throws ParseException carrying the code and
 * message.
 */
package com.zaldeto.api.http

import com.blankj.utilcode.util.LogUtils
import com.zaldeto.model.http.NoTokenException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import timber.log.Timber

open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val data: Response<T> = response.convertTo(
            Response::class, *types
        )
        LogUtils.json("RxHttp",data)
        // data 为空时以 message 作为结果
        val t: Any? = data.data ?: data.message
        val code = data.code
        if (code == 200 && t != null) {
            return t as T
        }
        if (code == 401) {
            // A 401 also reaches RxJava's global error handler before the exception below is
            // thrown.
            RxJavaPlugins.onError(NoTokenException())
            Timber.d("ResponseParser :onError")
        }
        throw ParseException(code.toString(), data.message, response)
    }

    /**
     * constructor
     *
     * @param type object type
     */
    constructor(type: Type) : super(type)
}
