package com.zaldeto.model.response

/**
 * Whether there are unread invite and unread system messages.
 */
data class MessageNumEntity(
    val invite: Boolean,
    val system: Boolean
)
