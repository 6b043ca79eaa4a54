package com.zaldeto.model.response

/**
 * Answer of the duplicate-title check before a question is published: the question already asked
 * under the same title, shown by QuestionTipsDialog.
 */
data class QuestionRepetitionEntity(
    val id: String? = null,
    val title: String? = null
)
