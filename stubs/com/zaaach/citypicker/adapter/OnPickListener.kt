// Stand-in for the unserved CityPicker library, written for this project from the app's callers.
package com.zaaach.citypicker.adapter

import com.zaaach.citypicker.model.City

interface OnPickListener {
    /** A city was picked; [position] is its row in the picker's list. */
    fun onPick(position: Int, data: City?)

    /** The picker wants a location; answer with CityPickerDialogFragment.locationChanged. */
    fun onLocate()

    fun onCancel()
}
