/*
 * Carries one recognition result, a success flag plus nullable text fields, between Android
 * components as a Parcel. writeToParcel writes the flag as an int and then every string in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. Both
 * sequences must stay aligned with each other and with the constructor.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so AiRecognitionEntity() builds a successful result whose text
 * fields are all null.
 */
data class AiRecognitionEntity(
    val isSuccess: Boolean = true,
    val pictureUrl: String? = null,            // 图片链接
    val classifyByColor: String? = null,            // 按颜色分类
    val classifyBySugar: String? = null,            // 按糖分分类
    val color: String? = null,            // 颜色
    val countryCn: String? = null,            // 国家中文
    val countryEn: String? = null,            // 国家英文
    val description: String? = null,            // 描述
    val grapeCn: String? = null,            // 葡萄品种中文
    val grapeEn: String? = null,            // 葡萄品种英文
    val regionCn: String? = null,            // 地区中文
    val regionEn: String? = null,            // 地区英文
    val requestUrl: String? = null,            // 请求链接
    val subRegionCn: String? = null,            // 子地区中文
    val subRegionEn: String? = null,            // 子地区英文
    val tasteTemperature: String? = null,            // 口感温度
    val wineNameCn: String? = null,            // 酒名中文
    val wineNameEn: String? = null,            // 酒名英文
    val wineryCn: String? = null,            // 酒庄中文
    val wineryEn: String? = null,            // 酒庄英文
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int: true writes 1 and false writes 0. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        // Parcel.writeString accepts null, so each nullable field comes back as null after a round
        // trip.
        parcel.writeString(pictureUrl)
        parcel.writeString(classifyByColor)
        parcel.writeString(classifyBySugar)
        parcel.writeString(color)
        parcel.writeString(countryCn)
        parcel.writeString(countryEn)
        parcel.writeString(description)
        parcel.writeString(grapeCn)
        parcel.writeString(grapeEn)
        parcel.writeString(regionCn)
        parcel.writeString(regionEn)
        parcel.writeString(requestUrl)
        parcel.writeString(subRegionCn)
        parcel.writeString(subRegionEn)
        parcel.writeString(tasteTemperature)
        parcel.writeString(wineNameCn)
        parcel.writeString(wineNameEn)
        parcel.writeString(wineryCn)
        parcel.writeString(wineryEn)
    }

    /**
     * Zero means none of the fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<AiRecognitionEntity> {
        override fun createFromParcel(parcel: Parcel): AiRecognitionEntity {
            // The arguments are positional and follow the write order. A field added to only one
            // side shifts every later string into the wrong property.
            return AiRecognitionEntity(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AiRecognitionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
