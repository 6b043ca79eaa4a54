package com.zaldeto.model.event

/**
 * The set of followed users changed, so lists of them reload. It has no payload.
 */
class FollowUserEvent()
