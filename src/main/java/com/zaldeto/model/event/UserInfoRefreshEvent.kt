package com.zaldeto.model.event

/**
 * The current user's profile changed, so pages showing it reload. It has no payload.
 */
class UserInfoRefreshEvent()
