/*
 * Province record for a picker wheel, which shows only its name through getPickerViewText().
 */
package com.zaldeto.operation.province

import com.contrarywind.interfaces.IPickerViewData

class ProvinceBean(
    //省份id
    var id: Long,
    //省份名称
    var name: String,

    //省份简介
    var description: String,

    var others: String
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return this.name
    }

}
