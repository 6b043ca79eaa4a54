package com.zaldeto.model.event

/**
 * Asks the home page to show the page of activityClass. Like RefreshEvent, a null class matches
 * no page.
 */
class SwitchPagesEvent(val activityClass: Class<*>? = null) : MessageEvent()
