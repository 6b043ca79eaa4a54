package com.zaldeto.model.event

/**
 * A withdrawal succeeded, so wallet pages reload their totals and lists. It has no payload.
 */
class RefreshPageEvent()
