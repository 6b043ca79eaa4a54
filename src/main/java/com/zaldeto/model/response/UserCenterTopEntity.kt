/*
 * Immutable value holder for user-center header fields, with equals, hashCode, copy and componentN
 * generated by the data modifier.
 */
package com.zaldeto.model.response

/**
 * Every parameter is required except gzMap, which gets a new GzMap() when the caller omits it.
 */
data class UserCenterTopEntity(val addres: String, val avatar: String, val areaCode: String
                               , val backGround: String, val brokeragePrice: String, val dzNum: String
                               , val fsNum: String, val gzNum: String, val intro: String
                               , val isGz: Boolean, val nickname: String, val uid:Int, val gzMap: GzMap = GzMap())
