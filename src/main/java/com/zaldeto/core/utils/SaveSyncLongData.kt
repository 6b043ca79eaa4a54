/*
 * Suspends while DataStoreUtils stores a Long under the given key.
 */
package com.zaldeto.core.utils

suspend fun saveSyncLongData(key: String, value: Long) {
    DataStoreUtils.saveLongData(key, value)
}
