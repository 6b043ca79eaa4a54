/*
 * Extension helpers that turn a UserInfoEntity's sex code and hobby list into display strings.
 */
@file:JvmName("UserResponseKt")

package com.zaldeto.model.response

fun UserInfoEntity.toSexStr(): String {
    return when (sex) {
        1 -> "男"
        2 -> "女"
        3 -> "保密"
        else -> "未知"
    }
}

/**
 * Joins hobby names with commas, so hobbies A and B give "A,B". A null list gives an empty string.
 */
fun UserInfoEntity.toLikeStr(): String {
     return hobbyList?.let {
        var str = ""
        val sb = StringBuffer()

        it.forEachIndexed { index, hobby ->
            if (index == it.size - 1) {
                sb.append(hobby.name)
            } else {
                sb.append(hobby.name)
                sb.append(",")
            }
        }

        str = sb.toString()

        str
    } ?: ""
}
