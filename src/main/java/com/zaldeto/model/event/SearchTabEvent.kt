package com.zaldeto.model.event

/**
 * Switches the search result pager to the page at index.
 */
data class SearchTabEvent(val index: Int)
