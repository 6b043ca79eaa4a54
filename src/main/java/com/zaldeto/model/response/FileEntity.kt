package com.zaldeto.model.response

/**
 * @desc 文件上次对象
 */
data class FileEntity(
    val fileName: String,
    val fileSize: Int,
    val serverPath: String,
    val type: String,
    val url: String
)
