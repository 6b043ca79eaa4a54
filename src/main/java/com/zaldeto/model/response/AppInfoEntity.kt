/*
 * Holds one app release record whose eleven read-only, non-null fields all take part in data-class
 * equality and copy.
 */
package com.zaldeto.model.response

data class AppInfoEntity(
    val appType: Int,
    val createAuthor: String,
    val createTime: String,
    val description: String, // 更新提示
    val downloadUrl: String, // 更新地址
    val id: Int,
    val isForce: Boolean, // 强制更新
    val status: Boolean,
    val isUpgrad: Boolean, // 是否有新版本
    val version: String, // 版本号
    val versionCode: Int
)
