package com.zaldeto.model.response

/**
 * A country from assets/countrycode.json: its Chinese name and its dialling code, such as "+86".
 */
data class CountryEntity(
    val cn: String,
    val phone_code: String
)
