/*
 * Wraps any payload with a type number, which also serves as the adapter item type.
 */
package com.zaldeto.home.ui.search

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchAllType(
    val typeInt: Int,
    val data: Any
) : MultiItemEntity {
    override val itemType: Int
        get() = typeInt
}
