/*
 * Holds one city node for a picker wheel, which displays it by name.
 */
package com.zaldeto.model.response

import com.contrarywind.interfaces.IPickerViewData

data class CityEntity(
    val child: List<Child>,
    val cityId: Int,
    val name: String,
    val parentId: Int
) : IPickerViewData{
    /**
     * The picker wheel shows this entry's name as its text.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
