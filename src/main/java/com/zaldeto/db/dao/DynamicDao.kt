/*
 * Backs paged reading of the dynamic table, plus the bulk writes and clear that refill it.
 */
package com.zaldeto.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldeto.model.response.DynamicEntity

@Dao
interface DynamicDao {
    /**
     * Room invalidates this PagingSource when the table changes, so an insert or a clear makes the
     * pager reload from the database.
     */
    @Query("SELECT * FROM dynamic")
    fun getDynamic(): PagingSource<Int, DynamicEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDynamic(dynamic: List<DynamicEntity>)

    @Query("DELETE FROM dynamic")
    suspend fun clearDynamic()
}
