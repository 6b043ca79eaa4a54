package com.zaldeto.model.response

/**
 * One creator or commission right shown in the user center. name also selects its agreement page.
 */
data class CreationRuleEntity(
    val icon: String,
    val name: String,
    val text: String
)
