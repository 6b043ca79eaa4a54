package com.zaldeto.operation.cityjd

import android.content.Context
import com.zaldeto.model.response.Child

/** The city level of the address picker, for one province. */
class CityAdapter(context: Context, list: List<Child>?) : PickerItemAdapter<Child>(context, list) {
    override fun nameOf(item: Child) = item.name
}
