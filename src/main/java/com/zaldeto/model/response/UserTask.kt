package com.zaldeto.model.response

/**
 * One task in a task group. A task is done when rewardCount equals rewardLimit; each completion
 * earns rewardAmount points. linkType 2 and 3 open the browse page for timeSpent seconds; other
 * types follow linkUrl. isShow 0 hides a finished task.
 */
data class UserTask(
    val id: Int,
    val name: String,
    val subhead: String,
    val img: String,
    val linkType: Int,
    val linkUrl: String,
    val linkText: String,
    val rewardAmount: Int,
    val rewardCount: Int,
    val rewardLimit: Int,
    val timeSpent: Int,
    val isShow: Int
)
