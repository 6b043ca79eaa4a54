package com.zaldeto.model.event

/**
 * A comment was added (isAdd true) or deleted (false), so comment counts move by one.
 */
data class CommendEvent(val isAdd: Boolean)
