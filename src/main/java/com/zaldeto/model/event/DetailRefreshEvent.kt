/*
 * Event keyed by detailId with optional counts, held as strings, and like flags; isDel defaults to
 * false and position to -1.
 */
package com.zaldeto.model.event

data class DetailRefreshEvent(
    var detailId: String,
    var sourceId: String?=null,
    var dzNum: String? = null,
    var gzNum: String? = null,
    var hdNum: String? = null,
    var collectNum: String? = null,
    var commendNum: String?=null,
    var likeNum:String?=null,

    var isLike: Boolean? = null,
    var isDz: Boolean? = null,
    var isDel:Boolean =false,
    var position: Int =-1
)
