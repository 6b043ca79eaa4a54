/*
 * Holds province, city and district names as three immutable strings.
 */
package com.zaldeto.model.response

data class SubmitAddressEntity(val city: String,
                               val district: String,
                               val province: String)
