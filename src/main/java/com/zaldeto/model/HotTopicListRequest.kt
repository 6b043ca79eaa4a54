/*
 * Request for a keyword search with paging, by default twenty items from page one.
 */
package com.zaldeto.model

data class HotTopicListRequest(var keyword: String ="", var limit: Int =20,var page: Int =1)
