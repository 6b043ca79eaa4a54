/*
 * Stores a list of hot topics as one JSON string through Gson and rebuilds it on read. The
 * TypeToken keeps the element type, so entries come back as HotTopicEntity; a null stays null both
 * ways.
 */
package com.zaldeto.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeto.model.response.HotTopicEntity

class TopicTypeConverter {
    @TypeConverter
    fun fromString(value: String?): MutableList<HotTopicEntity>? {
        return if (value == null) {
            null
        } else {
            Gson().fromJson(value, object : TypeToken<MutableList<HotTopicEntity>>() {}.type)
        }
    }

    @TypeConverter
    fun toString(value: MutableList<HotTopicEntity>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }
}
