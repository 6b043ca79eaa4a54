package com.zaldeto.zhihu.ui.commend

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The single row shown while there are no comments (item type 4); tapping it reloads. */
class EmptyCommendItem : MultiItemEntity {

    override val itemType: Int
        get() = 4
}
