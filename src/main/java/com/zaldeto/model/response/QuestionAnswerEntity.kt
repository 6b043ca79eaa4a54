package com.zaldeto.model.response

/**
 * One answer in a question's answer list. The counts are display strings. They and the two flags
 * are mutable so a DetailRefreshEvent can patch a loaded row. An empty coverImage means a text-only
 * answer; a comma means several images.
 */
data class QuestionAnswerEntity(
    val id: Int,
    val authorName: String,
    val authorAvatar: String,
    val coverText: String?,
    val coverImage: String,
    val updateTimeStr: String,
    var likeNum: String,
    var dzNum: String,
    var commentNum: String,
    var isDz: Boolean,
    var isLike: Boolean
)
