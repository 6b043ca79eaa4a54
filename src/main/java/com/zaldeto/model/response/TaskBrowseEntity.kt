package com.zaldeto.model.response

/**
 * Task info fetched when a browse task starts: how many seconds of browsing earn [rewardAmount]
 * points, how often that is paid a day, and whether this content was already paid today.
 */
data class TaskBrowseEntity(
    val timeSpent: Int = 0,
    val rewardAmount: Int = 0,
    val rewardCount: Int = 0,
    val rewardLimit: Int = 0,
    val visitStatus: Boolean = false
)
