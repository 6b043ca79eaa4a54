/*
 * Pairs a ShareContent payload with an integer shareType code.
 */
package com.zaldeto.model.response

data class ShareEntity(val shareContent: ShareContent,
                       val shareType: Int)
