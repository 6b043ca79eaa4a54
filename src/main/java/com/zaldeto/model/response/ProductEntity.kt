/*
 * Product record that can go into a Bundle or Intent, since it implements Parcelable.
 */
package com.zaldeto.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so the mutable isSelect and
 * position also survive parceling.
 */
@Parcelize
data class ProductEntity(
    val brokerage: String = "",
    val id: Int,
    val image: String = "",
    val keyword: String? = null,
    val price: String = "",
    val storeName: String? = "",
    var isSelect: Boolean = false,
    var position: Int = 0
) : Parcelable
