package com.zaldeto.model.event

/**
 * Something was published, so the draft list reloads. It has no payload.
 */
class RefreshListIdEvent()
