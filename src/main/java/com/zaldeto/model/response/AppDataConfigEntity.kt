/*
 * Parcels a small set of app settings, made of three strings and a subscribe flag, in a fixed
 * order. createFromParcel reads them back in the same order as writeToParcel writes them.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class AppDataConfigEntity(
    val keFuUrl: String = "",
    val logoUrl: String = "",
    val qyWx: String = "",
    val subscribe: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keFuUrl)
        parcel.writeString(logoUrl)
        parcel.writeString(qyWx)
        // The flag goes last, as 1 or 0, after the three strings.
        parcel.writeInt(if (subscribe) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDataConfigEntity> {
        /**
         * The strings are non-null, so the writer never stores null. The !! checks make a parcel
         * with null in these slots throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AppDataConfigEntity {
            return AppDataConfigEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppDataConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

}
