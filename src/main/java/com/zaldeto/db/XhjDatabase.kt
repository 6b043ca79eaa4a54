/*
 * Declares the Room database with four entity tables and exposes one DAO per table. Room generates
 * the implementation behind these abstract methods.
 */
package com.zaldeto.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaldeto.db.converter.CityChildConverter
import com.zaldeto.db.converter.ImageTypeConverter
import com.zaldeto.db.converter.MapTypeConverter
import com.zaldeto.db.dao.CityDao
import com.zaldeto.db.dao.DynamicDao
import com.zaldeto.db.dao.PublishDraftDao
import com.zaldeto.db.dao.RemoteKeysDao
import com.zaldeto.model.response.CityEntity
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.response.RemoteKeys

/**
 * Schema version 1 with export on. Raising the version without a migration triggers the
 * destructive fallback set in DbModule.
 */
@Database(
    entities = [DynamicEntity::class, RemoteKeys::class, CityEntity::class, PublishDraftEntity::class],
    version = 1,
    exportSchema = true
)
/**
 * These converters let list and map fields be stored as JSON text columns and read back on each
 * query.
 */
@TypeConverters(ImageTypeConverter::class, MapTypeConverter::class, CityChildConverter::class)
abstract class XhjDatabase : RoomDatabase() {

    abstract fun dynamicDao(): DynamicDao

    abstract fun remoteKeysDao(): RemoteKeysDao

    abstract fun publishDraftDao(): PublishDraftDao

    abstract fun cityDao(): CityDao

}
