package com.zaldeto.model.event

/**
 * Base of the events that BaseFragment.onMessageEvent receives. Subscribers tell them apart with
 * `is` checks, so it carries no data itself.
 */
open class MessageEvent()
