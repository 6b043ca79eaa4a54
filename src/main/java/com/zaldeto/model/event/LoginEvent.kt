/*
 * Event that carries a login state, which defaults to logged in.
 */
package com.zaldeto.model.event

data class LoginEvent(var isLogin: Boolean=true)
