/*
 * Turns nullable counts into display text: a positive count prints as its number, while null, zero
 * or a negative value falls back to a fixed label, or "0" for toNum.
 */
package com.zaldeto.zhihu.ext

fun Int?.toLikeNum(): String {
    return if (this != null && this > 0) {
        this.toString()
    } else {
        "喜欢"
    }
}

fun Int?.toCollectNum(): String {
    return if (this != null && this > 0) {
        this.toString()
    } else {
        "收藏"
    }
}

fun Int?.toCommendNum(): String {
    return if (this != null && this > 0) {
        this.toString()
    } else {
        "评论"
    }
}

fun Int?.toNum(): String {
    return if (this != null && this > 0) {
        this.toString()
    } else {
        "0"
    }
}
