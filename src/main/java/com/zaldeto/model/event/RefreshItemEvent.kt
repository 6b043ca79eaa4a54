package com.zaldeto.model.event

/**
 * desc    : 刷新具体某一项
 *
 */
open class RefreshItemEvent() : MessageEvent() {

}
