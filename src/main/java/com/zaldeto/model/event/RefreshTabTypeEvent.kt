package com.zaldeto.model.event

/**
 * Refreshes the hot tab whose PARAMETER_TYPE argument equals index ("true" or "false"). It is a
 * MessageEvent so its subscriber can also pass it to onMessageEvent.
 */
class RefreshTabTypeEvent(val index: String) : MessageEvent()
