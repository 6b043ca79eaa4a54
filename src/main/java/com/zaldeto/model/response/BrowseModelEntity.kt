/*
 * Carries one browse task entry: an optional article, authorInfo or storeProduct payload, with
 * reward, timing and display fields. Fields typed Any have no declared type, so readers must check
 * the runtime type before use.
 */
package com.zaldeto.model.response

data class BrowseModelEntity(
    val article: ArtEntity?,
    val authorInfo: AuthorInfo?,
    val businessId: Int,
    val businessType: Int,
    val cateId: Any,
    val cateName: Any,
    val createTime: String,
    val endTime: Any,
    val id: Int,
    val image: String,
    val isShow: Int,
    val putTime: Any,
    val rewardAmount: String,
    val rewardLimit: Int,
    val rewardType: Int,
    val sort: Int,
    val startTime: Any,
    val storeProduct: StoreProduct?,
    val subtitle: String,
    val taskId: Int,
    val taskName: String,
    val timeSpent: Any,
    val title: Any,
    val visitStatus: Boolean
)
