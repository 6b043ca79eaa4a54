package com.zaldeto.model.event

/**
 *@describe :
 * 页面刷新列表
 * activityClass 可指定刷新哪个页面
 */
open class RefreshEvent(var activityClass: Class<*>? = null) : MessageEvent()
