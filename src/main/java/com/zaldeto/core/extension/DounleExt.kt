/*
 * Formats a Double truncated, not rounded, to two decimals: 2.679 gives "2.67", and NaN or
 * infinity gives null.
 */
package com.zaldeto.core.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 保留两位小数
 */
fun Double.toScale(): String?{
    return try {
        DecimalFormat("0.00").format(BigDecimal(this.toString())
            .setScale(2, RoundingMode.DOWN))
    } catch (e: Exception) {
        null
    }
}
