/*
 * Stores int, long and string preferences by key name, each through its own transactional
 * DataStore edit.
 */
package com.zaldeto.core.utils

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zaldeto.core.extension.dataStore

/** Writes values into the app's preferences DataStore, returning once they are stored. */
object DataStoreUtils {

    suspend fun saveIntData(key: String, value: Int) {
        // edit suspends until the change is written and rethrows any write failure to the caller.
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    suspend fun saveLongData(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }

    suspend fun saveStringData(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }
}
