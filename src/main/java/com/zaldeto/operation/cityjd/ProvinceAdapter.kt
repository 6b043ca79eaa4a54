package com.zaldeto.operation.cityjd

import android.content.Context
import com.zaldeto.model.response.CityEntity

/** The province level of the address picker. */
class ProvinceAdapter(context: Context, list: List<CityEntity>?) : PickerItemAdapter<CityEntity>(context, list) {
    override fun nameOf(item: CityEntity) = item.name
}
