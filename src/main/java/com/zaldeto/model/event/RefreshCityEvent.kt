/*
 * Event with no fields, so its class alone is what it conveys.
 */
package com.zaldeto.model.event

class RefreshCityEvent()
