package com.zaldeto.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the remoteKey table, looked up and replaced by detailId.
 */
@Entity(tableName = "remoteKey")
data class RemoteKeys(
    @PrimaryKey
    val detailId: Int
)
