package com.zaldeto.model.event

/**
 * The content with this id was deleted or replaced, so lists that may show it reload.
 */
data class RemoveRefreshPageEvent(val id: String)
