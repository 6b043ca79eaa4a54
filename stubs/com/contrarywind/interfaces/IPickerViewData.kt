// Stand-in for the unserved WheelView library's item interface, written for this project.
package com.contrarywind.interfaces

/** An item that a picker shows by this text. */
interface IPickerViewData {
    fun getPickerViewText(): String
}
