/*
 * Groups scheme values with defaults: AppSchemeEntity() gives null url and spread, and false
 * flags.
 */
package com.zaldeto.model.response

data class AppSchemeEntity(
    val url: String? = null,
    val spread:String?=null,
    val value: String = "",
    val invitationCode: String = "", // 邀请码
    val PARAMETER_MORE: Boolean = false,
    val PARAMETER_BOOL: Boolean = false,
)
