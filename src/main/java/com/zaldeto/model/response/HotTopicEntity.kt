/*
 * Describes a topic with a title, optional text counters and an int concern flag, and makes it
 * Parcelable by writing the fields in declaration order and reading them back in that order.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class HotTopicEntity(
    val id: Int,
    val title: String,
    val content: String? = "",
    var attentionNum: String? = "",
    val contentNum: String? = "",
    var isConcern: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        // The three optional strings may be null and are written as such; unlike title, they are
        // read back without !!, so a null survives the round trip.
        out.writeString(content)
        out.writeString(attentionNum)
        out.writeString(contentNum)
        out.writeInt(isConcern)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotTopicEntity> {
            override fun createFromParcel(parcel: Parcel): HotTopicEntity {
                return HotTopicEntity(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    content = parcel.readString(),
                    attentionNum = parcel.readString(),
                    contentNum = parcel.readString(),
                    isConcern = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HotTopicEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
