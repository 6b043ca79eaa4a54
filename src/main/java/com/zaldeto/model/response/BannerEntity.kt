/*
 * Holds banner items plus an activity list that may be null.
 */
package com.zaldeto.model.response

data class BannerEntity(
    val banner: List<Banner>,
    val activity: List<Banner>?

)
