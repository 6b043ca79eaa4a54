/*
 * Saves, updates, deletes and reads per-user publish drafts kept in the draft table.
 */
package com.zaldeto.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldeto.model.response.PublishDraftEntity

@Dao
interface PublishDraftDao {
    /**
     * Not suspending, so the write runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDraft(draft: PublishDraftEntity)

    @Update
    fun updateDraft(draft: PublishDraftEntity)

    @Query("DELETE FROM draft WHERE indexId = :indexId")
    suspend fun remove(indexId: Int)

    /**
     * Returns only the user's row with the highest indexId; for example, with rows 3 and 7 it
     * returns 7.
     */
    @Query("SELECT * FROM draft WHERE userId = :userId ORDER BY indexId DESC LIMIT 1")
    fun getCurrentDraft(userId: String): PublishDraftEntity
}
