/*
 * Carries one record pairing uid with balckUid, plus blackType, remark, createTime and a nested
 * BalckUserExtend.
 */
package com.zaldeto.model.response

data class BlockUserEntity(
    val balckUid: Int,
    val balckUserExtend: BalckUserExtend,
    val blackType: Int,
    val createTime: String,
    val id: Int,
    val remark: String,
    val uid: Int
)
