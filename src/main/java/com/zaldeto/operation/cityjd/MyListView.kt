package com.zaldeto.operation.cityjd

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The address picker's list (pop_jdcitypicker's city_listview): a plain ListView whose adapter
 * the picker swaps between the province, city and area levels.
 */
class MyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr)
