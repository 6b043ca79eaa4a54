package com.zaldeto.model.response

/**
 * What an H5 page asks to share. shareUrl must already carry a query, since tracking parameters
 * are appended with '&'. A blank icon falls back to the app logo. imageFile is the image for a
 * picture share; the poster fields fill the product poster.
 */
data class ShareContent(
    val shareUrl: String,
    val title: String,
    val intro: String,
    val icon: String,
    val imageFile: String,
    val posterTop: String,
    val posterName: String,
    val posterPrice: String,
    val posterOldPrice: String
)
