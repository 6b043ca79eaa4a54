/*
 * Paged request keyed by an id and a type string, by default twenty items from page one.
 */
package com.zaldeto.model

data class IdListRequest(
    var id: String="",
    var type: String="",
    var limit: Int =20,
    var page: Int =1,
)
