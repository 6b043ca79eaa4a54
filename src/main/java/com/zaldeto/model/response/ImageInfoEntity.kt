package com.zaldeto.model.response

import com.google.gson.annotations.SerializedName

/**
 * Size of an image, parsed from the image-info query appended to its URL. That answer wraps each
 * number in an object ({"ImageHeight": {"value": "1080"}, ...}) and names the keys with a capital
 * letter, so each field accepts both spellings. Gson reads the quoted number as an Int.
 */
data class ImageInfoEntity(
    @SerializedName(value = "ImageHeight", alternate = ["imageHeight"])
    val imageHeight: Value,
    @SerializedName(value = "ImageWidth", alternate = ["imageWidth"])
    val imageWidth: Value
) {
    data class Value(val value: Int)
}
