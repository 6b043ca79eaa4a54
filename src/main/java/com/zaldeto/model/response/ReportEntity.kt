package com.zaldeto.model.response

/**
 * A report reason; msg is both shown and sent as the reason.
 */
data class ReportEntity(val msg: String)
