/*
 * Room access to the city table: bulk insert, bulk update and a full read.
 */
package com.zaldeto.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldeto.model.response.CityEntity

@Dao
interface CityDao {
    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCity(citys: List<CityEntity>)

    @Update
    suspend fun updateCity(citys: List<CityEntity>)

    /**
     * Not suspending, so it runs on the calling thread, which DbModule allows to be the main
     * thread.
     */
    @Query("SELECT * FROM city")
    fun getCity(): MutableList<CityEntity>?
}
