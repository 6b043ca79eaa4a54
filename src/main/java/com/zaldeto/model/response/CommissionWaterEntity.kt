package com.zaldeto.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the commission history. It is Parcelable because the withdrawal detail page
 * receives it as its PARAMETER_MODEL.
 */
@Parcelize
data class CommissionWaterEntity(
    val id: Int,
    val title: String,
    val price: String,
    val updateTime: String,
    val statusName: String
) : Parcelable
