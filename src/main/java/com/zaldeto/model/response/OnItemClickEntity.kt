package com.zaldeto.model.response

/**
 * A click on a user row: id is the user's uid, status the row's follow state and position the
 * adapter position. All are optional so a click can carry only what its list needs.
 */
data class OnItemClickEntity(
    val id: Int? = null,
    val status: Int? = null,
    val position: Int? = null
)
