package com.zaldeto.zhihu.ui.commend

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The row under a comment's replies (item type 3): isMore offers to load all totalCount replies
 * of comment id, otherwise to fold them back. position is the comment's index in the list.
 */
class CommentMoreBean : MultiItemEntity {

    var id: String = ""
    var isMore: Boolean = false
    var position: Int = 0
    var totalCount: Int = 0

    override val itemType: Int
        get() = 3
}
