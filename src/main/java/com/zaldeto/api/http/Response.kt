/*
 * Envelope of each API reply, made of a status code, a typed payload and a message text.
 */
package com.zaldeto.api.http

/**
 * 接口响应
 *
 */
class Response<T> {

    val code = 0

    val data: T? = null

    val message: String? = null
}
