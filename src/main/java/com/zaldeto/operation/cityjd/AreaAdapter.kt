package com.zaldeto.operation.cityjd

import android.content.Context
import com.zaldeto.model.response.ChildArea

/** The area (district) level of the address picker, for one city. */
class AreaAdapter(context: Context, list: List<ChildArea>?) : PickerItemAdapter<ChildArea>(context, list) {
    override fun nameOf(item: ChildArea) = item.name
}
