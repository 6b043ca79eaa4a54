package com.zaldeto.zhihu.ui.commend

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A reply row (item type 2). hfId is the id of the top-level comment it belongs to; position is
 * that comment's index, childPosition the reply's index among its replies. isReply 1 shows the
 * content as it is, any other value prefixes it with the replied user's name.
 */
class SecondLevelBean : MultiItemEntity {

    var id: String = ""
    var hfId: String = ""
    var secondaryId: String = ""
    var userId: String = ""
    var userName: String = ""
    var headImg: String? = ""
    var content: String = ""
    var createTime: String = ""
    var author: Boolean = false

    @get:JvmName("getIsReply")
    @set:JvmName("setIsReply")
    var isReply: Int = 0
    var replyUserId: String = ""
    var replyUserName: String = ""

    @get:JvmName("getIsLike")
    @set:JvmName("setIsLike")
    var isLike: Boolean = false
    var likeCount: Int = 0
    var totalCount: Int = 0
    var position: Int = 0
    var childPosition: Int = 0
    var positionCount: Int = 0

    /** The index of the top-level comment a newly sent reply goes under. */
    var updatePosition: Int = 0

    fun isAuthor(): Boolean = author

    override val itemType: Int
        get() = 2
}
