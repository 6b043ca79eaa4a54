/*
 * Holds three counters and makes them Parcelable by writing three ints in a fixed order and
 * reading them back in that same order.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class GzMap(
    val collectionNum: Int = 0, //收藏数
    val dzNum: Int = 0, //点赞数
    val likeNum: Int = 0 //喜欢数
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(collectionNum)
        out.writeInt(dzNum)
        out.writeInt(likeNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GzMap> {
            // The read is positional, so the arguments must stay in writeToParcel's order:
            // collectionNum, dzNum, likeNum.
            override fun createFromParcel(parcel: Parcel): GzMap =
                GzMap(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<GzMap?> = arrayOfNulls(size)
        }
    }
}
