/*
 * Converts string lists to and from JSON text with kotlinx.serialization for storage in a Room
 * column.
 */
package com.zaldeto.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ImageTypeConverter {
    @TypeConverter
    fun fromString(string: String?): List<String>? {
        return if (string == null) {
            null
        } else {
            Json.decodeFromString<List<String>?>(string)
        }
    }

    @TypeConverter
    fun toString(value: List<String>?): String? {
        // An empty list is written as null, so it reads back as null rather than empty: [] becomes
        // null, and null becomes null.
        return if (value == null || value.isEmpty()) {
            null
        } else {
            Json.encodeToString(value)
        }
    }
}
