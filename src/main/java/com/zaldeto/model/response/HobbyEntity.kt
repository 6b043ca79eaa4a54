/*
 * Describes a selectable hobby item, with a mutable isSelect flag, and flattens it into a Parcel
 * field by field, restoring it through CREATOR in the same order.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class HobbyEntity(
    var isSelect: Boolean = false,
    val id: Int,
    val logImage: String,
    val name: String,
    val type: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean travels as an int: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero value as true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(id)
        out.writeString(logImage)
        out.writeString(name)
        out.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HobbyEntity> {
            override fun createFromParcel(parcel: Parcel): HobbyEntity {
                return HobbyEntity(
                    isSelect = parcel.readInt() != 0, // 将int转换为boolean
                    id = parcel.readInt(),
                    logImage = parcel.readString()!!,
                    name = parcel.readString()!!,
                    type = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HobbyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
