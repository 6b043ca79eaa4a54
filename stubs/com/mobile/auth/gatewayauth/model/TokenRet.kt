// Stand-in for the unserved Aliyun phone-number auth SDK (an outside service: carrier one-tap
// login), written for this project from the app's callers, with only the members the app calls.
// A result as the listener receives it: a JSON object with code, msg and, on success, token.
// fromJson throws on text that is not such an object; the callers catch it.
package com.mobile.auth.gatewayauth.model

import org.json.JSONObject

class TokenRet(val code: String, val msg: String, val token: String) {

    companion object {
        fun fromJson(json: String?): TokenRet {
            val obj = JSONObject(json.orEmpty())
            return TokenRet(obj.optString("code"), obj.optString("msg"), obj.optString("token"))
        }
    }
}
