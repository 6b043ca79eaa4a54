/*
 * Picker item with a name, ids and a nested list of ChildArea entries.
 */
package com.zaldeto.model.response

import com.contrarywind.interfaces.IPickerViewData

data class Child(
    val cityId: Int,
    val child: List<ChildArea>,
    val name: String,
    val parentId: Int
) : IPickerViewData {

    /**
     * The picker label is name.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
