/*
 * Leaf picker item with ids and a name but no nested list.
 */
package com.zaldeto.model.response

import com.contrarywind.interfaces.IPickerViewData

data class ChildArea(
    val cityId: Int,
    val name: String,
    val parentId: Int
) : IPickerViewData {

    /**
     * Shows name as the picker text.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
