package com.zaldeto.model.event

/**
 * Asks the one-click login page to close its auth page. It has no payload.
 */
class FinishEvent()
