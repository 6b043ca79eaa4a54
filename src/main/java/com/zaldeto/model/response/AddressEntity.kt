/*
 * Holds one address record: region names and IDs, street detail, contact name and phone,
 * coordinates kept as strings, and default and deleted flags.
 */
package com.zaldeto.model.response

data class AddressEntity(
    val city: String,
    val cityId: Int,
    val createTime: String,
    val detail: String,
    val district: String,
    val id: Int,
    val isDefault: Boolean,
    val isDel: Boolean,
    val latitude: String,
    val longitude: String,
    val phone: String,
    val postCode: Int,
    val province: String,
    val realName: String,
    val uid: Int,
    val updateTime: String
)
