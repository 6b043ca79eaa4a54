package com.zaldeto.model.event

/**
 * TabBar 显示状态变化事件。
 *
 * @property index tab 索引
 * @property isShow 是否显示
 */
data class TabEvent(val index: Int, val isShow: Boolean)
