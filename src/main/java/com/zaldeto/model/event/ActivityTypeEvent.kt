/*
 * Event that carries a single integer type code.
 */
package com.zaldeto.model.event

data class ActivityTypeEvent(val type: Int)
