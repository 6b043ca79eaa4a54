/*
 * Carries an advertisement's jump path, image and opening-screen display time, read by Gson from
 * the JSON keys jumpUrl, imageUrl and openScreenTime, and implements Parcelable so it can be put
 * into Android intents and bundles.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdsEntity(
    /** 广告跳转路径 */
    @SerializedName("jumpUrl") val path: String?,
    /** 广告图片 */
    @SerializedName("imageUrl") val img: String?,
    /** 开屏展示时间 */
    @SerializedName("openScreenTime") val duration: Int
) : Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in that same order,
     * so changing one order without the other shifts values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(img)
        out.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsEntity> = object : Parcelable.Creator<AdsEntity> {
            override fun createFromParcel(parcel: Parcel): AdsEntity =
                AdsEntity(parcel.readString(), parcel.readString(), parcel.readInt())

            override fun newArray(size: Int): Array<AdsEntity?> = arrayOfNulls(size)
        }
    }
}
