/*
 * Stores a product as a JSON string column through Gson and reads it back; a null passes through
 * unchanged in both directions.
 */
package com.zaldeto.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zaldeto.model.response.ProductEntity

class ProductTypeConverter {
    @TypeConverter
    fun fromString(value: String?): ProductEntity? {
        return if (value == null) null else Gson().fromJson(value, ProductEntity::class.java)
    }

    @TypeConverter
    fun toString(value: ProductEntity?): String? {
        return if (value == null) null else Gson().toJson(value)
    }
}
