package com.zaldeto.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Detail of a question, article or answer; the same shape serves all three detail pages and is
 * passed to the publish pages as their PARAMETER_MODEL. Every field has a default, so a draft can
 * be turned back into one with named arguments only.
 *
 * isConcernUser: 0 means the viewer is the author, 1 following the author, anything else not
 * following. isConcern: 2 means the question is not followed. coverImage is a comma-separated URL
 * list. draftId is null when the content was not opened from a draft.
 */
@Parcelize
data class QuestionEntity(
    val id: String = "",
    val questionId: String? = null,
    val businessId: String? = null,
    val draftId: String? = null,
    val author: String = "",
    val authorName: String = "",
    val authorAvatar: String = "",
    val title: String = "",
    val content: String = "",
    val coverText: String = "",
    val coverImage: String = "",
    val updateTime: String = "",
    val visit: String = "",
    val original: Int = 0,
    val hdNum: Int = 0,
    val gzNum: Int = 0,
    val dzNum: Int = 0,
    val likeNum: Int = 0,
    val collectNum: Int = 0,
    var commentNum: Int = 0,
    val isConcernUser: Int = 0,
    val isConcern: Int = 0,
    val isHd: Boolean = false,
    val isDz: Boolean = false,
    val isFd: Boolean = false,
    val isLike: Boolean = false,
    val isSc: Boolean = false,
    val isUser: Boolean = false,
    val productResponse: ProductEntity? = null,
    val topic: MutableList<HotTopicEntity>? = null
) : Parcelable
