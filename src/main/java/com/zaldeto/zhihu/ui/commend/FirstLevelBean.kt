package com.zaldeto.zhihu.ui.commend

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A top-level comment row (item type 1) with the replies loaded for it. position is its index in
 * the screen's comment list and positionCount the row just past its group; both are set when the
 * rows are rebuilt.
 */
class FirstLevelBean : MultiItemEntity {

    var id: String = ""
    var aid: String = ""
    var userId: String = ""
    var userName: String = ""
    var headImg: String? = ""
    var content: String = ""
    var createTime: String = ""
    var author: Boolean = false
    var isDel: Boolean = false

    @get:JvmName("getIsLike")
    @set:JvmName("setIsLike")
    var isLike: Boolean = false
    var likeCount: Int = 0

    /** How many replies the comment has on the server. */
    var totalCount: Int = 0
    var secondLevelBeans: MutableList<SecondLevelBean> = mutableListOf()
    var position: Int = 0
    var positionCount: Int = 0

    fun isAuthor(): Boolean = author

    override val itemType: Int
        get() = 1
}
