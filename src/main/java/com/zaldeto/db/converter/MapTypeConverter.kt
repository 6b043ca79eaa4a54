/*
 * Round-trips a HashMap from Long to String through Gson JSON text for Room, and null stays null.
 */
package com.zaldeto.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapTypeConverter {
    @TypeConverter
    fun fromString(value: String?): HashMap<Long, String>? {
        return if (value == null) {
            null
        } else {
            // JSON object keys are text, e.g. {"5":"a"}, and the TypeToken makes Gson parse them
            // back into the Long key 5.
            Gson().fromJson(value, object : TypeToken<HashMap<Long, String>>() {}.type)
        }
    }

    /**
     * 将HashMap对象转换成字符串，使用Gson解析框架
     */
    @TypeConverter
    fun toString(value: HashMap<Long, String>?): String? {
        return if (value == null) {
            null
        } else {
            Gson().toJson(value)
        }
    }
}
