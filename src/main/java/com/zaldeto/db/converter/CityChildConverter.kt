/*
 * Stores a list of Child as JSON text in a Room column using Gson, with null mapping to null in
 * both directions.
 */
package com.zaldeto.db.converter

import androidx.room.TypeConverter
import com.zaldeto.model.response.Child
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CityChildConverter {
    @TypeConverter
    fun fromString(string: String?): List<Child>? {
        return if (string == null) {
            null
        } else {
            val gson = Gson()
            // Gson needs the full generic type, captured by an anonymous TypeToken subclass, to
            // build Child objects instead of plain maps.
            gson.fromJson(string, genericType<List<Child>>())
        }
    }

    @TypeConverter
    fun toString(topics: List<Child>?): String? {
        return if (topics == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(topics)
        }
    }

    inline fun <reified T> genericType(): Type = object: TypeToken<T>(){}.type
}
