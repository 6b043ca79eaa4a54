package com.zaldeto.model.response

/**
 * A named group of tasks on the task page.
 */
data class TaskMainEntity(
    val name: String,
    val userTask: List<UserTask>
)
