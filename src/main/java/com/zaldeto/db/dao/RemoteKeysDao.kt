/*
 * Reads, writes and clears RemoteKeys rows, which are looked up by detailId.
 */
package com.zaldeto.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldeto.model.response.RemoteKeys

/**
 * RemoteKeys数据库访问对象
 */
@Dao
interface RemoteKeysDao {
    /**
     * Returns null when no row has that detailId.
     */
    @Query("SELECT * FROM remoteKey WHERE detailId = :detailId")
    suspend fun remoteKeysDetailId(detailId: Int): RemoteKeys?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<RemoteKeys>)

    /**
     * Empties the whole table, since the query has no filter.
     */
    @Query("DELETE FROM remoteKey")
    suspend fun clearRemoteKeys()
}
